/*
 * A zero-argument function object that forwards to the settings page's locale-toggle handler,
 * supplying the captured openSelector and translate functions. Arity 0 and the descriptor, with
 * two KFunction parameters and a void return, describe the static call made in invoke.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the settings page's gen_onToggleLocale_fn.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class SetupOnToggleLocale(
    private val openSelector: KFunction<Unit>,
    private val translate: KFunction<String>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_onToggleLocale_fn",
    "setup\$lambda\$14\$gen_onToggleLocale_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V",
    0
), () -> Unit {
    override fun invoke() {
        GenPagesGameSettings.`setup$lambda$14$gen_onToggleLocale_fn`(openSelector, translate)
    }
}
