/*
 * Singleton callable passing its argument to GenPagesProfileBalance's pay-result-source reader,
 * which may return null.
 */
package uni.UNIBA8A23F

internal object ReadPayResultSourceFn : (Any) -> Any? {
	override fun invoke(p0: Any): Any? {
		return GenPagesProfileBalance.setupLambda86_gen_readPayResultSource_fn(p0);
	}
}
