/*
 * Singleton callable that passes each item to setupLambda44_gen_planPrice_fn and returns a Number.
 */
package uni.UNIBA8A23F

object PlanPriceFn : (Any) -> Number {
	override fun invoke(item: Any): Number {
		return GenPagesProfileSubscription.setupLambda44_gen_planPrice_fn(item)
	}
}
