/*
 * Stateless Function1 singleton that sends text to gen_normalizePasswordText_fn and returns the
 * string it produces.
 */
package uni.UNIBA8A23F

internal object NormalizePasswordTextAdapter: Function1<String, String> {
    override fun invoke(text: String): String {
        return GenPagesProfileAccountSecurity.`setup$lambda$17$gen_normalizePasswordText_fn`(text)
    }
}
