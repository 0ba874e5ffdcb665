/*
 * Singleton callable that passes its argument to GenPagesProfileBalance's rorderChannel function
 * and returns a String.
 */
package uni.UNIBA8A23F

internal object RorderChannelFn : (Any) -> String {
	override fun invoke(p0: Any): String {
		return GenPagesProfileBalance.setupLambda86_gen_rorderChannel_fn(p0);
	}
}
