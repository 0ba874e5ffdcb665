/*
 * Callable that takes a recharge amount and forwards it to
 * GenPagesProfileBalance.genShowPayMethodAndRechargeFn. Along with the amount it passes a
 * pending-amount ref, a normalizing function and a sheet-visibility ref.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class ShowPayMethodAndRechargeRef: (Number) -> Unit {
	/**
	 * These are stored as Ref objects rather than values, so each call works on the current shared
	 * state instead of a snapshot taken at construction.
	 */
	private val pendingRechargeAmount: Ref<Number>
	private val normalizeRechargeAmount: KFunction<Number>
	private val showPayMethodSheet: Ref<Boolean>
	
	constructor(pendingRechargeAmount: Ref<Number>, normalizeRechargeAmount: KFunction<Number>, showPayMethodSheet: Ref<Boolean>) : super() {
		this.pendingRechargeAmount = pendingRechargeAmount
		this.normalizeRechargeAmount = normalizeRechargeAmount
		this.showPayMethodSheet = showPayMethodSheet
	}
	override fun invoke(amount: Number) {
		GenPagesProfileBalance.genShowPayMethodAndRechargeFn(pendingRechargeAmount, normalizeRechargeAmount, showPayMethodSheet, amount)
	}
}
