/*
 * Singleton callable forwarding a nullable object and a key to GenPagesProfileBalance's
 * loose-field reader.
 */
package uni.UNIBA8A23F

internal object ReadLooseFieldFn : (Any?, String) -> Any? {
	override fun invoke(p0: Any?, p1: String): Any? {
		return GenPagesProfileBalance.setupLambda86_gen_readLooseField_fn(p0, p1);
	}
}
