/*
 * Stateless singleton whose every call returns exactly what the readLooseField helper gives for
 * source and key.
 */
package uni.UNIBA8A23F

/**
 * Unlike ReadArrayFieldFn, the source and the returned value may both be null.
 */
object GenPagesProfileSubscriptionCompanionSetup1ReadLooseField1 : (Any?, String) -> Any? {
	override fun invoke(source: Any?, key: String): Any? {
		return GenPagesProfileSubscription.setupLambda44_gen_readLooseField_fn(source, key)
	}
}
