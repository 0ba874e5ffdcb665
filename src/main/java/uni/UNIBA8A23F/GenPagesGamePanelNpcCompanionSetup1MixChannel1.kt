/*
 * A singleton three-argument function that forwards channelA, channelB and t to the static
 * mixChannel helper, with no captured state.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Reference to the local mixChannel function of setup. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object GenPagesGamePanelNpcCompanionSetup1MixChannel1 : FunctionReferenceImpl(
    3, Intrinsics.Kotlin::class.java, "gen_mixChannel_fn",
    "setup\$lambda\$22\$gen_mixChannel_fn(Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;)Ljava/lang/Number;",
    0
), Function3<Number, Number, Number, Number> {
    override fun invoke(channelA: Number, channelB: Number, t: Number): Number {
        // All three are Number and are passed by position, so swapping channelA and t would
        // compile yet change the result; keep the order the signature string lists.
        return GenPagesGamePanelNpc.`setup$lambda$22$gen_mixChannel_fn`(channelA, channelB, t)
    }
}
