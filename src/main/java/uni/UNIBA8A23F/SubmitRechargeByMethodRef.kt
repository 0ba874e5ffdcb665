/*
 * Callable that takes a payment method string and forwards it to
 * GenPagesProfileBalance.genSubmitRechargeByMethodFn. It also passes the pending amount ref and
 * four captured functions.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class SubmitRechargeByMethodRef: (String) -> Unit {
	private val normalizeRechargeAmount: KFunction<Number>
	private val pendingRechargeAmount: Ref<Number>
	private val closePayMethodSheet: KFunction<Unit>
	/**
	 * Three fields share the type KFunction<Unit>, so the compiler cannot catch a mismatched order
	 * between the constructor and the delegate call.
	 */
	private val doAlipayRecharge: KFunction<Unit>
	private val doWechatRecharge: KFunction<Unit>
	
	constructor(normalizeRechargeAmount: KFunction<Number>, pendingRechargeAmount: Ref<Number>, closePayMethodSheet: KFunction<Unit>, doAlipayRecharge: KFunction<Unit>, doWechatRecharge: KFunction<Unit>) : super() {
		this.normalizeRechargeAmount = normalizeRechargeAmount
		this.pendingRechargeAmount = pendingRechargeAmount
		this.closePayMethodSheet = closePayMethodSheet
		this.doAlipayRecharge = doAlipayRecharge
		this.doWechatRecharge = doWechatRecharge
	}
	/**
	 * payMethod is passed through unchanged, so any choice between the two recharge functions is
	 * left to the delegate.
	 */
	override fun invoke(payMethod: String) {
		GenPagesProfileBalance.genSubmitRechargeByMethodFn(normalizeRechargeAmount, pendingRechargeAmount, closePayMethodSheet, doAlipayRecharge, doWechatRecharge, payMethod)
	}
}
