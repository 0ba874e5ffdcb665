/*
 * Holds three function references that return nothing, and on each invoke forwards them with a pay
 * method string to GenPagesProfileSubscription.gen_submitPayMethod_fn.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class GenPagesProfileSubscriptionSubmitPayMethod : Function1<String, Unit> {
    private val closePayMethodSheet: KFunction<Unit>
    private val doAlipayBuy: KFunction<Unit>
    private val doWechatBuy: KFunction<Unit>
    constructor(closePayMethodSheet: KFunction<Unit>, doAlipayBuy: KFunction<Unit>, doWechatBuy: KFunction<Unit>) {
        this.closePayMethodSheet = closePayMethodSheet
        this.doAlipayBuy = doAlipayBuy
        this.doWechatBuy = doWechatBuy
    }
    /**
     * The string is passed on without any check, as the last argument after the three references.
     */
    override fun invoke(payMethod: String) {
        return GenPagesProfileSubscription.gen_submitPayMethod_fn(this.closePayMethodSheet, this.doAlipayBuy, this.doWechatBuy, payMethod)
    }
}
