/*
 * Stateless singleton that forwards each string to GenPagesAuthLogin's SMS-code text transform.
 */
package uni.UNIBA8A23F

internal object NormalizeSmsCodeText : Function1<String, String> {
    override fun invoke(text: String): String {
        return GenPagesAuthLogin.`setup$lambda$28$gen_normalizeSmsCodeText_fn`(text);
    }
}
