/*
 * Stateless function object that passes a value and its fallback straight to
 * GenPagesCharacterCreate.gen_parseIntOr_fn.
 */
package uni.UNIBA8A23F

open class GenPagesCharacterCreateParseIntOr : Function2<Any?, Number, Number> {
    constructor() : super()
    override fun invoke(value: Any?, fallback: Number): Number {
        return GenPagesCharacterCreate.gen_parseIntOr_fn(value, fallback)
    }
}
