/*
 * Turns the stored tFn reference into an (Any) -> String callable by passing both to
 * GenPagesProfileBalance.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class PricingNoteFn(private val tFn: KFunction<String>
) : (Any) -> String {
	override fun invoke(p0: Any): String {
		return GenPagesProfileBalance.setupLambda86_gen_pricingNote_fn(this.tFn, p0);
	}
}
