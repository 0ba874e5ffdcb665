/*
 * Singleton callable that passes each item to setupLambda44_gen_planCode_fn and returns a String.
 */
package uni.UNIBA8A23F

object PlanCodeFn : (Any) -> String {
	override fun invoke(item: Any): String {
		return GenPagesProfileSubscription.setupLambda44_gen_planCode_fn(item)
	}
}
