/*
 * Bundles two refs and two function references into a no-argument callable that yields a promise;
 * every call hands the same captured objects to one static routine on GenPagesProfileSubscription.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

internal class LoadOrders (
    private val readArrayField: KFunction<UTSArray<Any>>,
    private val orders: Ref<UTSArray<Any>>,
    private val ordersExpanded: Ref<Boolean>,
    private val normalizeOrder: KFunction<Any>,
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileSubscription.`setup$lambda$44$gen_loadOrders_fn`(readArrayField, orders, ordersExpanded, normalizeOrder)
    }
}
