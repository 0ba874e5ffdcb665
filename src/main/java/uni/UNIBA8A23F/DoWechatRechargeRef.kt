/*
 * Amount-taking callback that bundles four helper functions and forwards them with the amount to
 * GenPagesProfileBalance, returning nothing.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Captures readLooseField where the Alipay wrapper captures separate order-string and order-number
 * readers.
 */
internal class DoWechatRechargeRef(
    private val normalizeRechargeAmount: KFunction<Number>,
    private val readLooseField: KFunction<Any>,
    private val describeError: KFunction<String>,
    private val pollRechargeStatus: KFunction<UTSPromise<Unit>>
) : (Number) -> Unit {
    override fun invoke(amount: Number) {
        return GenPagesProfileBalance.`setup$lambda$86$gen_doWechatRecharge_fn`(normalizeRechargeAmount, readLooseField, describeError, pollRechargeStatus, amount)
    }
}
