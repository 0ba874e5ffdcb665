/*
 * A singleton two-argument function value that forwards the record and key to gen_textField_fn.
 */
package uni.UNIBA8A23F

internal object TextFieldFunction : (Any, String) -> String {
    override fun invoke(record: Any, key: String): String {
        return GenPagesCharacterList.gen_textField_fn(record, key)
    }
}
