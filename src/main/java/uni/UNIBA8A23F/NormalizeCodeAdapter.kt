/*
 * Stateless Function1 singleton that passes a code string to gen_normalizeCode_fn and returns its
 * result as is.
 */
package uni.UNIBA8A23F

internal object NormalizeCodeAdapter: Function1<String, String> {
    override fun invoke(code: String): String {
        return GenPagesProfileAccountSecurity.`setup$lambda$17$gen_normalizeCode_fn`(code)
    }
}
