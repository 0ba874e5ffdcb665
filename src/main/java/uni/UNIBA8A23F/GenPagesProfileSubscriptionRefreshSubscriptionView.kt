/*
 * Bundles three loader function references into a no-argument callable whose invoke passes them,
 * in the order plans, quota, orders, to GenPagesProfileSubscription.gen_refreshSubscriptionView_fn
 * and returns that function's promise unchanged.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesProfileSubscriptionRefreshSubscriptionView : Function0<UTSPromise<Unit>> {
    private val loadPlans: KFunction<UTSPromise<Unit>>
    private val loadQuota: KFunction<UTSPromise<Unit>>
    private val loadOrders: KFunction<UTSPromise<Unit>>
    /**
     * The references are stored as given, and each invoke call reads them again.
     */
    constructor(loadPlans: KFunction<UTSPromise<Unit>>, loadQuota: KFunction<UTSPromise<Unit>>, loadOrders: KFunction<UTSPromise<Unit>>) {
        this.loadPlans = loadPlans
        this.loadQuota = loadQuota
        this.loadOrders = loadOrders
    }
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileSubscription.gen_refreshSubscriptionView_fn(this.loadPlans, this.loadQuota, this.loadOrders)
    }
}
