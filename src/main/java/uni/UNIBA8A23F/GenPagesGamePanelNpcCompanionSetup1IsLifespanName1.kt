/*
 * A singleton Function1 that forwards a name string to the static isLifespanName helper and
 * returns its Boolean. Nothing is captured, so one shared instance serves all callers.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Reference to the local isLifespanName function of setup. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object GenPagesGamePanelNpcCompanionSetup1IsLifespanName1 : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_isLifespanName_fn",
    "setup\$lambda\$22\$gen_isLifespanName_fn(Ljava/lang/String;)Z", 0
), Function1<String, Boolean> {
    override fun invoke(name: String): Boolean {
        return GenPagesGamePanelNpc.`setup$lambda$22$gen_isLifespanName_fn`(name)
    }
}
