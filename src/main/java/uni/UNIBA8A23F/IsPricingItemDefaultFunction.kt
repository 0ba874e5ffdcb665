/*
 * A stateless singleton that maps a PricingItem to a Boolean through one GenPagesProfileBalance
 * helper.
 */
package uni.UNIBA8A23F

internal object IsPricingItemDefaultFunction: Function1<PricingItem, Boolean> {
    override fun invoke(item: PricingItem): Boolean {
        return GenPagesProfileBalance.`setup$lambda$86$gen_isPricingItemDefault_fn`(item)
    }
}
