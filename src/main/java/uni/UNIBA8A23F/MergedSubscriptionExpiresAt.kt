/*
 * Returns a String produced by a static routine on GenPagesProfileSubscription from the two refs
 * it holds, passed on every call.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

internal class MergedSubscriptionExpiresAt (
    private val quota: Ref<Any>,
    private val currentSubscription: Ref<Any>,
) : () -> String {
    override fun invoke(): String {
        return GenPagesProfileSubscription.`setup$lambda$44$gen_mergedSubscriptionExpiresAt_fn`(quota, currentSubscription)
    }
}
