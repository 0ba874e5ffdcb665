/*
 * Ties the change-language handler to t and applyLocale, yielding a no-argument function object
 * that a language action can fire directly.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class OnChangeLanguage(
    private val t: KFunction<String>,
    private val applyLocale: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_onChangeLanguage_fn",
    "setup\$lambda\$18\$gen_onChangeLanguage_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V",
    0
), Function0<Unit> {
    /**
     * Both references are forwarded in constructor order, and neither is invoked before the
     * handler runs.
     */
    override fun invoke() {
        return GenPagesProfileSettings.`setup$lambda$18$gen_onChangeLanguage_fn`(this.t, this.applyLocale)
    }
}
