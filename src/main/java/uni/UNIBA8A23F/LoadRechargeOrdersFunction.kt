/*
 * Captures the orders array ref, a Boolean ref and a normalizer function reference, and forwards
 * them to a GenPagesProfileBalance helper on each call.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class LoadRechargeOrdersFunction(private val rechargeOrders: Ref<UTSArray<Any>>, private val pendingRechargeOrdersExpanded: Ref<Boolean>, private val normalizeOrder: KFunction<Any>): Function0<UTSPromise<Unit>> {
    /**
     * Takes no arguments and returns the helper's promise unchanged, so each call runs the helper
     * once with the same captured refs.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileBalance.`setup$lambda$86$gen_loadRechargeOrders_fn`(rechargeOrders, pendingRechargeOrdersExpanded, normalizeOrder)
    }
}
