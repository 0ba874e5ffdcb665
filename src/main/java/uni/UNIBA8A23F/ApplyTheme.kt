/*
 * Turns the applyTheme routine in GenPagesProfileSettings into a one-argument function object that
 * remembers t, so a caller passes only the string.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class ApplyTheme(
    private val t: KFunction<String>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_applyTheme_fn",
    "setup\$lambda\$18\$gen_applyTheme_fn(Lkotlin/reflect/KFunction;Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
    /**
     * The captured t goes first and p1 second, matching the order in the signature string.
     */
    override fun invoke(p1: String) {
        return GenPagesProfileSettings.`setup$lambda$18$gen_applyTheme_fn`(this.t, p1)
    }
}
