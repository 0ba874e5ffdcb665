/*
 * Returns a String from a static routine on GenPagesProfileSubscription, given the two refs held
 * here on each call.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

internal class MergedSubscriptionType (
    private val quota: Ref<Any>,
    private val currentSubscription: Ref<Any>,
) : () -> String {
    override fun invoke(): String {
        return GenPagesProfileSubscription.`setup$lambda$44$gen_mergedSubscriptionType_fn`(quota, currentSubscription)
    }
}
