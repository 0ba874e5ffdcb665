/*
 * Packages the state and collaborators of an Alipay purchase into a no-argument action: the
 * submitting and selectedPlan refs, plus functions that read the order string and number, check
 * whether payment can open, describe errors, reload orders and poll until paid.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class DoAlipayBuyRef(private val submitting: Ref<Boolean>, private val selectedPlan: Ref<String>, private val readPayOrderString: KFunction<String>, private val readPayOrderNo: KFunction<String>, private val canOpenAlipayPayment: KFunction<Boolean>, private val describeError: KFunction<String>, private val loadOrders: KFunction<UTSPromise<Unit>>, private val pollUntilPaid: KFunction<UTSPromise<Unit>>) : (() -> Unit) {
  override fun invoke() {
    // Every call passes the same Ref objects, so the helper reads and writes their current values.
    GenPagesProfileSubscription.`setup$lambda$44$gen_doAlipayBuy_fn`(submitting, selectedPlan, readPayOrderString, readPayOrderNo, canOpenAlipayPayment, describeError, loadOrders, pollUntilPaid);
  }
}
