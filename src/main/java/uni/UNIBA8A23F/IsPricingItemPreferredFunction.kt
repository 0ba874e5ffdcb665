/*
 * Passes a held Number-returning function reference, plus each PricingItem, to a
 * GenPagesProfileBalance helper that yields a Boolean.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class IsPricingItemPreferredFunction(private val getPreferredId: KFunction<Number>): Function1<PricingItem, Boolean> {
    override fun invoke(item: PricingItem): Boolean {
        return GenPagesProfileBalance.`setup$lambda$86$gen_isPricingItemPreferred_fn`(getPreferredId, item)
    }
}
