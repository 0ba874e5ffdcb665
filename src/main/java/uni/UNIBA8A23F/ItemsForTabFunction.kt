/*
 * Given a tab string, forwards it with a captured computed array of PricingGroup to a
 * GenPagesProfileBalance helper and returns the resulting PricingItem array.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSArray

internal class ItemsForTabFunction(private val pricingGroups: ComputedRef<UTSArray<PricingGroup>>): Function1<String, UTSArray<PricingItem>> {
    override fun invoke(tab: String): UTSArray<PricingItem> {
        return GenPagesProfileBalance.`setup$lambda$86$gen_itemsForTab_fn`(pricingGroups, tab)
    }
}
