/*
 * Captures a computed Boolean and a mutable Boolean ref, and on each no-argument invoke hands both
 * to GenPagesProfileSubscription.gen_toggleOrdersExpanded_fn.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

internal class GenPagesProfileSubscriptionToggleOrdersExpanded : Function0<Unit> {
    private val hasCollapsedOrders: ComputedRef<Boolean>
    private val ordersExpanded: Ref<Boolean>
    /**
     * The ref objects themselves are kept rather than their values, so invoke works on their
     * current state.
     */
    constructor(hasCollapsedOrders: ComputedRef<Boolean>, ordersExpanded: Ref<Boolean>) {
        this.hasCollapsedOrders = hasCollapsedOrders
        this.ordersExpanded = ordersExpanded
    }
    override fun invoke() {
        return GenPagesProfileSubscription.gen_toggleOrdersExpanded_fn(this.hasCollapsedOrders, this.ordersExpanded)
    }
}
