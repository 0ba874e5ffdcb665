/*
 * Maps an alignment value to a String by forwarding it, together with the captured lt function, to
 * a static routine on GenPagesCharacterCreate.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the page setup's local gen_alignmentLabel_fn.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class AlignmentLabelFunction(
    private val lt: KFunction<String>,
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_alignmentLabel_fn",
    "setup\$lambda\$65\$gen_alignmentLabel_fn(Lkotlin/reflect/KFunction;Ljava/lang/String;)Ljava/lang/String;",
    0
), (String) -> String {
    override fun invoke(value: String): String {
        // lt is passed first and the value last, in the descriptor's parameter order.
        return GenPagesCharacterCreate.`setup$lambda$65$gen_alignmentLabel_fn`(lt, value)
    }
}
