/*
 * Stateless singleton that maps any value to a string through a GenPagesProfileBalance helper.
 */
package uni.UNIBA8A23F

internal object LogPaymentMethodFunction: Function1<Any, String> {
    override fun invoke(value: Any): String {
        return GenPagesProfileBalance.`setup$lambda$86$gen_logPaymentMethod_fn`(value)
    }
}
