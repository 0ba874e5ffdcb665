/*
 * Stateless Function1 singleton that passes a phone string to gen_isValidPhone_fn and returns its
 * Boolean unchanged.
 */
package uni.UNIBA8A23F

internal object IsValidPhoneAdapter: Function1<String, Boolean> {
    override fun invoke(phone: String): Boolean {
        return GenPagesProfileAccountSecurity.`setup$lambda$17$gen_isValidPhone_fn`(phone)
    }
}
