/*
 * Stateless two-string callback that passes JSON text and a field name to GenPagesProfileBalance
 * and returns its string.
 */
package uni.UNIBA8A23F

internal object ExtractStringFieldFromJsonTextRef : (String, String) -> String {
    override fun invoke(text: String, field: String): String {
        return GenPagesProfileBalance.`setup$lambda$86$gen_extractStringFieldFromJsonText_fn`(text, field)
    }
}
