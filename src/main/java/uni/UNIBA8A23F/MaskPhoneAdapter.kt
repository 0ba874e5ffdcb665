/*
 * Stateless Function1 singleton that forwards a phone string to gen_maskPhone_fn and returns its
 * string.
 */
package uni.UNIBA8A23F

internal object MaskPhoneAdapter: Function1<String, String> {
    override fun invoke(phone: String): String {
        return GenPagesProfileAccountSecurity.`setup$lambda$17$gen_maskPhone_fn`(phone)
    }
}
