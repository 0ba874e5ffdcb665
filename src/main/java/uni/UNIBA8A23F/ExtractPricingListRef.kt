/*
 * Stateless singleton that forwards any payload to GenPagesProfileBalance and returns the UTSArray
 * it yields.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray

internal object ExtractPricingListRef : (Any) -> UTSArray<Any> {
    override fun invoke(payload: Any): UTSArray<Any> {
        return GenPagesProfileBalance.`setup$lambda$86$gen_extractPricingList_fn`(payload)
    }
}
