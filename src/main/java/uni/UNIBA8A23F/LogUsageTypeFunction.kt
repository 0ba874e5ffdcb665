/*
 * Stateless singleton that maps any value to a string through a GenPagesProfileBalance helper.
 */
package uni.UNIBA8A23F

internal object LogUsageTypeFunction: Function1<Any, String> {
    override fun invoke(value: Any): String {
        return GenPagesProfileBalance.`setup$lambda$86$gen_logUsageType_fn`(value)
    }
}
