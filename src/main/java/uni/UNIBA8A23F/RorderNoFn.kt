/*
 * Singleton callable that passes its argument to GenPagesProfileBalance's rorderNo function and
 * returns a String.
 */
package uni.UNIBA8A23F

internal object RorderNoFn : (Any) -> String {
	override fun invoke(p0: Any): String {
		return GenPagesProfileBalance.setupLambda86_gen_rorderNo_fn(p0);
	}
}
