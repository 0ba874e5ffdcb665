/*
 * Captures a flag, a function reference and three refs, and on each call forwards them to a static
 * routine on GenPagesProfileSubscription; it returns nothing.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.Unit
import kotlin.reflect.KFunction

internal class OnBuy (
    private val purchaseEnabled: Boolean,
    private val translate: KFunction<String>,
    private val submitting: Ref<Boolean>,
    private val plans: Ref<UTSArray<Any>>,
    private val showPayMethodSheet: Ref<Boolean>,
) : () -> Unit {
    override fun invoke() {
        return GenPagesProfileSubscription.`setup$lambda$44$gen_onBuy_fn`(purchaseEnabled, translate, submitting, plans, showPayMethodSheet)
    }
}
