/*
 * A stateless singleton exposing the theme-refresh helper as a function with no arguments and no
 * result.
 */
package uni.UNIBA8A23F

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object `GenPagesWorkshopStudio$Companion$setup$1$refreshTheme$1` : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_refreshTheme_fn", "setup\$lambda\$49\$gen_refreshTheme_fn()V", 0), Function0<Unit> {
    /**
     * This call takes nothing and returns nothing, so any effect comes only from what the helper
     * changes.
     */
    override fun invoke() {
        GenPagesWorkshopStudio.`setup$lambda$49$gen_refreshTheme_fn`()
    }
}
