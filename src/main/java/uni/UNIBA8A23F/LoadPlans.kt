/*
 * Captures a flag, three refs and four function references; each no-argument call forwards them in
 * constructor order to a static routine on GenPagesProfileSubscription, returning its promise.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

internal class LoadPlans (
    private val purchaseEnabled: Boolean,
    private val plans: Ref<UTSArray<Any>>,
    private val readArrayField: KFunction<UTSArray<Any>>,
    private val currentSubscription: Ref<Any>,
    private val normalizeSubscriptionCurrent: KFunction<Any>,
    private val selectedPlan: Ref<String>,
    private val describeRequestError: KFunction<String>,
    private val normalizePlan: KFunction<Any>,
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileSubscription.`setup$lambda$44$gen_loadPlans_fn`(purchaseEnabled, plans, readArrayField, currentSubscription, normalizeSubscriptionCurrent, selectedPlan, describeRequestError, normalizePlan)
    }
}
