/*
 * Stateless singleton that maps any value to a string through a GenPagesProfileBalance helper.
 */
package uni.UNIBA8A23F

internal object LogCreatedAtFunction: Function1<Any, String> {
    override fun invoke(value: Any): String {
        return GenPagesProfileBalance.`setup$lambda$86$gen_logCreatedAt_fn`(value)
    }
}
