/*
 * Stateless singleton Function2 that maps a zh string and an en string to one string by forwarding
 * both to GenPagesCharacterCreate.
 */
package uni.UNIBA8A23F

@Suppress("USELESS_CAST", "FUNCTION_NAME_INCORRECT_CASE")
internal object LtRef : Function2<String, String, String> {
    override fun invoke(zh: String, en: String): String {
        return GenPagesCharacterCreate.`setup$lambda$65$gen_lt_fn`(zh, en)
    }
}
