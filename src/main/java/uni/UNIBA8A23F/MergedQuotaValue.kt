/*
 * Maps a string key to a Number by passing two held refs and that key to a static routine on
 * GenPagesProfileSubscription.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

internal class MergedQuotaValue (
    private val quota: Ref<Any>,
    private val currentSubscription: Ref<Any>,
) : (String) -> Number {
    override fun invoke(key: String): Number {
        return GenPagesProfileSubscription.`setup$lambda$44$gen_mergedQuotaValue_fn`(quota, currentSubscription, key)
    }
}
