/*
 * Singleton callable that hands each order row to setupLambda44_gen_orderCreatedAt_fn.
 */
package uni.UNIBA8A23F

object OrderCreatedAtFn : (Any) -> String {
	override fun invoke(orderRow: Any): String {
		return GenPagesProfileSubscription.setupLambda44_gen_orderCreatedAt_fn(orderRow)
	}
}
