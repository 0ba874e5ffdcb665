/*
 * Offers the refreshThemeLabel routine as a single shared function object that takes no arguments.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Since it holds no state, one instance serves every caller. ApplyLocale keeps a refreshThemeLabel
 * field of type KFunction<Unit>.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object RefreshThemeLabel : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_refreshThemeLabel_fn",
    "setup\$lambda\$18\$gen_refreshThemeLabel_fn()V",
    0
), Function0<Unit> {
    override fun invoke() {
        return GenPagesProfileSettings.`setup$lambda$18$gen_refreshThemeLabel_fn`()
    }
}
