/*
 * Holds a parseIntOr reference and exposes a Function2 that takes any value, possibly null, plus a
 * fallback Number and returns a Number.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

@Suppress("USELESS_CAST", "FUNCTION_NAME_INCORRECT_CASE")
internal class NormalizeAttrValueRef(
    val parseIntOr: KFunction<Number>
) : Function2<Any?, Number, Number> {
    override fun invoke(value: Any?, fallback: Number): Number {
        return GenPagesCharacterCreate.`setup$lambda$65$gen_normalizeAttrValue_fn`(parseIntOr, value, fallback)
    }
}
