/*
 * Singleton callable that passes each PricingItem to GenPagesProfileBalance's row-sub function and
 * returns the string.
 */
package uni.UNIBA8A23F

internal object PricingRowSubFn : (PricingItem) -> String {
	override fun invoke(p0: PricingItem): String {
		return GenPagesProfileBalance.setupLambda86_gen_pricingRowSub_fn(p0);
	}
}
