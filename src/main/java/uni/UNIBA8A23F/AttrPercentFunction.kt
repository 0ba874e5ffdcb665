/*
 * Maps an attribute number to a String through a forwarder that captures nothing, so one shared
 * object instance serves every caller.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the page setup's local gen_attrPercent_fn.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
object AttrPercentFunction : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_attrPercent_fn",
    "setup\$lambda\$65\$gen_attrPercent_fn(Ljava/lang/Number;)Ljava/lang/String;",
    0
), (Number) -> String {
    override fun invoke(value: Number): String {
        // With nothing captured, the descriptor's single Number parameter is the whole arity of 1.
        return GenPagesCharacterCreate.`setup$lambda$65$gen_attrPercent_fn`(value)
    }
}
