/*
 * Stateless Function1 singleton that hands any raw value to gen_readInputText_fn and returns its
 * String.
 */
package uni.UNIBA8A23F

internal object ReadInputTextAdapter: Function1<Any, String> {
    override fun invoke(value: Any): String {
        return GenPagesProfileAccountSecurity.`setup$lambda$17$gen_readInputText_fn`(value)
    }
}
