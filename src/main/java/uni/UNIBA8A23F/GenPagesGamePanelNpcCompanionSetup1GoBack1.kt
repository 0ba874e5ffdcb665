/*
 * A singleton zero-argument function that calls the static goBack helper. An object is enough
 * because nothing is captured, so every caller shares one instance.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Reference to the local goBack function of setup. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object GenPagesGamePanelNpcCompanionSetup1GoBack1 : FunctionReferenceImpl(
    0, Intrinsics.Kotlin::class.java, "gen_goBack_fn", "setup\$lambda\$22\$gen_goBack_fn()V", 0
), Function0<Unit> {
    override fun invoke() {
        GenPagesGamePanelNpc.`setup$lambda$22$gen_goBack_fn`()
    }
}
