/*
 * Keeps a formatNum reference and, on each call, forwards it with the argument to
 * GenPagesProfileBalance's sub-detail function.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class PricingSubDetailFn(private val formatNum: KFunction<String>
) : (Any) -> String {
	override fun invoke(p0: Any): String {
		return GenPagesProfileBalance.setupLambda86_gen_pricingSubDetail_fn(this.formatNum, p0);
	}
}
