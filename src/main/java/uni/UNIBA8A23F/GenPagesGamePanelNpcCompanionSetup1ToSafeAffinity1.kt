/*
 * A singleton Function1 that forwards any value, null included, to the static toSafeAffinity
 * helper. Its declared result is a non-null Number whatever the input, so callers never receive
 * null from a normal return.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Reference to the local toSafeAffinity function of setup. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object GenPagesGamePanelNpcCompanionSetup1ToSafeAffinity1 : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_toSafeAffinity_fn",
    "setup\$lambda\$22\$gen_toSafeAffinity_fn(Ljava/lang/Object;)Ljava/lang/Number;", 0
), Function1<Any?, Number> {
    override fun invoke(raw: Any?): Number {
        return GenPagesGamePanelNpc.`setup$lambda$22$gen_toSafeAffinity_fn`(raw)
    }
}
