/*
 * Stateless singleton Function1 that takes any error value and returns a Boolean, with the whole
 * decision made by GenPagesCharacterCreate.
 */
package uni.UNIBA8A23F

@Suppress("USELESS_CAST", "FUNCTION_NAME_INCORRECT_CASE")
internal object IsTimeoutLikeErrorRef : Function1<Any, Boolean> {
    override fun invoke(errorLike: Any): Boolean {
        return GenPagesCharacterCreate.`setup$lambda$65$gen_isTimeoutLikeError_fn`(errorLike)
    }
}
