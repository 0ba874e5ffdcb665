/*
 * Singleton callable that passes each order row to setupLambda44_gen_orderStatus_fn.
 */
package uni.UNIBA8A23F

object OrderStatusFn : (Any) -> String {
	override fun invoke(orderRow: Any): String {
		return GenPagesProfileSubscription.setupLambda44_gen_orderStatus_fn(orderRow)
	}
}
