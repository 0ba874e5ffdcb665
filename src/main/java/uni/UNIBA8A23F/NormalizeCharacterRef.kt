/*
 * Stateless singleton Function1 that hands a possibly null character value to
 * GenPagesCharacterCreate and returns its nullable result as is.
 */
package uni.UNIBA8A23F

@Suppress("USELESS_CAST", "FUNCTION_NAME_INCORRECT_CASE")
internal object NormalizeCharacterRef : Function1<Any?, Any?> {
    override fun invoke(char: Any?): Any? {
        return GenPagesCharacterCreate.`setup$lambda$65$gen_normalizeCharacter_fn`(char)
    }
}
