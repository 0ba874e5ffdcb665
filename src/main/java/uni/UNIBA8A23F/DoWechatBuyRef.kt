/*
 * Bundles the submitting and selectedPlan refs with field-reading, error-describing, order-loading
 * and polling functions into a no-argument action that hands them all to the page's WeChat
 * purchase helper.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class DoWechatBuyRef(private val submitting: Ref<Boolean>, private val selectedPlan: Ref<String>, private val readLooseField: KFunction<Any?>, private val describeError: KFunction<String>, private val loadOrders: KFunction<UTSPromise<Unit>>, private val pollUntilPaid: KFunction<UTSPromise<Unit>>) : (() -> Unit) {
  override fun invoke() {
    GenPagesProfileSubscription.`setup$lambda$44$gen_doWechatBuy_fn`(submitting, selectedPlan, readLooseField, describeError, loadOrders, pollUntilPaid);
  }
}
