/*
 * A singleton zero-argument function that runs the static refreshTheme helper. With no captured
 * state, one shared instance is enough, and invoking it returns Unit.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Reference to the local refreshTheme function of setup. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object GenPagesGamePanelNpcCompanionSetup1RefreshTheme1 : FunctionReferenceImpl(
    0, Intrinsics.Kotlin::class.java, "gen_refreshTheme_fn", "setup\$lambda\$22\$gen_refreshTheme_fn()V", 0
), Function0<Unit> {
    override fun invoke() {
        GenPagesGamePanelNpc.`setup$lambda$22$gen_refreshTheme_fn`()
    }
}
