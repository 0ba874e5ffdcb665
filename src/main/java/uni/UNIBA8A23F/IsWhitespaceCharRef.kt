/*
 * A stateless predicate that passes a string to GenPagesGamePlay's isWhitespaceChar routine and
 * returns its answer.
 */
package uni.UNIBA8A23F

internal object IsWhitespaceCharRef : Function1<String, Boolean> {
    override fun invoke(char: String): Boolean {
        return GenPagesGamePlay.`setup$lambda$104$gen_isWhitespaceChar_fn`(char)
    }
}
