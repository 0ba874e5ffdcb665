/*
 * Holds two Boolean refs and, on invocation, hands both to a GenPagesProfileBalance helper in
 * constructor order, returning that helper's promise unchanged.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class LoadPayChannelsFunction(private val payChannelAlipay: Ref<Boolean>, private val payChannelWechat: Ref<Boolean>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileBalance.`setup$lambda$86$gen_loadPayChannels_fn`(payChannelAlipay, payChannelWechat)
    }
}
