/*
 * Stateless singleton adapting the readPayResultSource helper to a (Any) -> Any? function value
 * for setup code.
 */
package uni.UNIBA8A23F

/**
 * The input must be non-null, but the returned source may be null.
 */
object GenPagesProfileSubscriptionCompanionSetup1ReadPayResultSource1 : (Any) -> Any? {
	override fun invoke(value: Any): Any? {
		return GenPagesProfileSubscription.setupLambda44_gen_readPayResultSource_fn(value)
	}
}
