/*
 * Adapts the static mixColor helper into a Function3 over two UTSArray<Number> values and a Number
 * t. It holds a mixChannel reference that the helper receives before the other three arguments.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Reference to the local mixColor function of setup, bound to mixChannel. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesGamePanelNpcCompanionSetup1MixColor1(
    private val mixChannel: KFunction<Number>
) : FunctionReferenceImpl(
    3, Intrinsics.Kotlin::class.java, "gen_mixColor_fn",
    "setup\$lambda\$22\$gen_mixColor_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uts/UTSArray;Lio/dcloud/uts/UTSArray;Ljava/lang/Number;)Ljava/lang/String;",
    0
), Function3<UTSArray<Number>, UTSArray<Number>, Number, String> {
    override fun invoke(colorA: UTSArray<Number>, colorB: UTSArray<Number>, t: Number): String {
        // Both arrays are handed over as received, with no copy made here, and the string result
        // is returned unchanged.
        return GenPagesGamePanelNpc.`setup$lambda$22$gen_mixColor_fn`(this.mixChannel, colorA, colorB, t)
    }
}
