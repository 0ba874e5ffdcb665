/*
 * Captures three function references and the ref holding the PricingItem array, then forwards all
 * four in constructor order to a GenPagesProfileBalance helper when invoked.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class LoadPricingFunction(private val extractPricingList: KFunction<UTSArray<Any>>, private val pricingItems: Ref<UTSArray<PricingItem>>, private val describeError: KFunction<String>, private val normalizePricingItem: KFunction<PricingItem>): Function0<UTSPromise<Unit>> {
    /**
     * The helper's promise is returned as is, so callers can await completion or chain on it.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileBalance.`setup$lambda$86$gen_loadPricing_fn`(extractPricingList, pricingItems, describeError, normalizePricingItem)
    }
}
