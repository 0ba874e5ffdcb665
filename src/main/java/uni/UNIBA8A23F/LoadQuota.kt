/*
 * Pairs a ref with a function reference and, on each call, passes both to a static routine on
 * GenPagesProfileSubscription, returning its promise.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

internal class LoadQuota (
    private val quota: Ref<Any>,
    private val normalizeQuota: KFunction<Any>,
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileSubscription.`setup$lambda$44$gen_loadQuota_fn`(quota, normalizeQuota)
    }
}
