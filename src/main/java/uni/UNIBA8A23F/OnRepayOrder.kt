/*
 * Forwards one row per call, after a Boolean ref and eight function references, to a static
 * routine on GenPagesProfileSubscription. Because invoke returns Unit, callers cannot await or
 * observe the outcome of that routine.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

internal class OnRepayOrder (
    private val submitting: Ref<Boolean>,
    private val orderNo: KFunction<String>,
    private val canRepayOrder: KFunction<Boolean>,
    private val readPayOrderString: KFunction<String>,
    private val readPayOrderNo: KFunction<String>,
    private val canOpenAlipayPayment: KFunction<Boolean>,
    private val describeError: KFunction<String>,
    private val loadOrders: KFunction<UTSPromise<Unit>>,
    private val pollUntilPaid: KFunction<UTSPromise<Unit>>,
) : (Any) -> Unit {
    /**
     * Argument order must match the routine's parameters, with row passed last.
     */
    override fun invoke(row: Any) {
        return GenPagesProfileSubscription.`setup$lambda$44$gen_onRepayOrder_fn`(submitting, orderNo, canRepayOrder, readPayOrderString, readPayOrderNo, canOpenAlipayPayment, describeError, loadOrders, pollUntilPaid, row)
    }
}
