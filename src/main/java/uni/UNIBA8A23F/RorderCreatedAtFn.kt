/*
 * Singleton callable that passes its argument to GenPagesProfileBalance's rorderCreatedAt function
 * and returns a String.
 */
package uni.UNIBA8A23F

internal object RorderCreatedAtFn : (Any) -> String {
	override fun invoke(p0: Any): String {
		return GenPagesProfileBalance.setupLambda86_gen_rorderCreatedAt_fn(p0);
	}
}
