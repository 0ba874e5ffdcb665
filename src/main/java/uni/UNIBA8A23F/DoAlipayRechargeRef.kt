/*
 * Amount-taking callback that captures six helper functions and, on each call, forwards all six
 * plus the amount, in constructor order, to GenPagesProfileBalance.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class DoAlipayRechargeRef(
    private val normalizeRechargeAmount: KFunction<Number>,
    private val readPayOrderString: KFunction<String>,
    private val readPayOrderNo: KFunction<String>,
    private val canOpenAlipayPayment: KFunction<Boolean>,
    private val describeError: KFunction<String>,
    private val pollRechargeStatus: KFunction<UTSPromise<Unit>>
) : (Number) -> Unit {
    /**
     * Returns Unit, so callers get no completion signal; pollRechargeStatus is passed along as a
     * function, not called here.
     */
    override fun invoke(amount: Number) {
        return GenPagesProfileBalance.`setup$lambda$86$gen_doAlipayRecharge_fn`(normalizeRechargeAmount, readPayOrderString, readPayOrderNo, canOpenAlipayPayment, describeError, pollRechargeStatus, amount)
    }
}
