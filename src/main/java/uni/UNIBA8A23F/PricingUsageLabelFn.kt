/*
 * Singleton callable that sends each PricingItem to GenPagesProfileBalance's usage-label function
 * and returns the string.
 */
package uni.UNIBA8A23F

internal object PricingUsageLabelFn : (PricingItem) -> String {
	override fun invoke(p0: PricingItem): String {
		return GenPagesProfileBalance.setupLambda86_gen_pricingUsageLabel_fn(p0);
	}
}
