/*
 * Stateless singleton that turns a raw input event value into a String.
 */
package uni.UNIBA8A23F

internal object ReadInputText : Function1<Any, String> {
    override fun invoke(value: Any): String {
        return GenPagesAuthLogin.`setup$lambda$28$gen_readInputText_fn`(value);
    }
}
