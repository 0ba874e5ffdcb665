/*
 * Boolean callback that hands the captured readLooseField function to GenPagesProfileBalance and
 * returns its answer unchanged.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class CanOpenAlipayPaymentRef(
    private val readLooseField: KFunction<Any>
) : () -> Boolean {
    override fun invoke(): Boolean {
        return GenPagesProfileBalance.`setup$lambda$86$gen_canOpenAlipayPayment_fn`(readLooseField)
    }
}
