/*
 * Singleton callable that passes its argument to GenPagesProfileBalance's rorderAmount function
 * and returns a Number.
 */
package uni.UNIBA8A23F

internal object RorderAmountFn : (Any) -> Number {
	override fun invoke(p0: Any): Number {
		return GenPagesProfileBalance.setupLambda86_gen_rorderAmount_fn(p0);
	}
}
