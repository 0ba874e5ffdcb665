/*
 * A singleton two-argument function value that forwards the record and key to gen_attrValue_fn.
 */
package uni.UNIBA8A23F

internal object AttrValueFunction : (Any, String) -> Number {
    override fun invoke(record: Any, key: String): Number {
        return GenPagesCharacterList.gen_attrValue_fn(record, key)
    }
}
