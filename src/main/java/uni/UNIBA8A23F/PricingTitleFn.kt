/*
 * Keeps the tFn and formatNum references and passes both, in that order, with each argument to
 * GenPagesProfileBalance's title function.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class PricingTitleFn(private val tFn: KFunction<String>,
private val formatNum: KFunction<String>
) : (Any) -> String {
	override fun invoke(p0: Any): String {
		return GenPagesProfileBalance.setupLambda86_gen_pricingTitle_fn(this.tFn, this.formatNum, p0);
	}
}
