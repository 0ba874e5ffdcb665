/*
 * Singleton callable that hands each PricingItem to GenPagesProfileBalance's provider-name
 * function and returns its string.
 */
package uni.UNIBA8A23F

internal object PricingProviderNameFn : (PricingItem) -> String {
	override fun invoke(p0: PricingItem): String {
		return GenPagesProfileBalance.setupLambda86_gen_pricingProviderName_fn(p0);
	}
}
