/*
 * Wraps GenPagesProfileSettings' gen_applyLocale_fn as a one-argument function object. It carries
 * t and refreshThemeLabel, so a caller supplies only the string.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class ApplyLocale(
    private val t: KFunction<String>,
    private val refreshThemeLabel: KFunction<Unit>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_applyLocale_fn",
    "setup\$lambda\$18\$gen_applyLocale_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
    /**
     * The captured references go first and p1 last, the order the signature string declares.
     */
    override fun invoke(p1: String) {
        return GenPagesProfileSettings.`setup$lambda$18$gen_applyLocale_fn`(this.t, this.refreshThemeLabel, p1)
    }
}
