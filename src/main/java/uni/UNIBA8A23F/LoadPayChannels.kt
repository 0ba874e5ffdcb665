/*
 * Holds two Boolean refs and, when invoked with no arguments, passes both to a static routine on
 * GenPagesProfileSubscription and returns its promise.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit

internal class LoadPayChannels (
    private val payChannelAlipay: Ref<Boolean>,
    private val payChannelWechat: Ref<Boolean>,
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileSubscription.`setup$lambda$44$gen_loadPayChannels_fn`(payChannelAlipay, payChannelWechat)
    }
}
