/*
 * No-argument callable that hands several things to
 * GenPagesProfileBalance.genSubmitCustomRechargeFn: the raw amount text ref, the computed numeric
 * amount, and the close-dialog and payment callbacks.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class SubmitCustomRechargeRef: () -> Unit {
	private val customRechargeAmountText: Ref<String>
	/**
	 * Kept as a ComputedRef so the delegate reads the computed value at submit time, not a value
	 * fixed at construction.
	 */
	private val customRechargeAmount: ComputedRef<Number>
	private val closeCustomRechargeDialog: KFunction<Unit>
	private val showPayMethodAndRecharge: KFunction<Unit>
	
	constructor(customRechargeAmountText: Ref<String>, customRechargeAmount: ComputedRef<Number>, closeCustomRechargeDialog: KFunction<Unit>, showPayMethodAndRecharge: KFunction<Unit>) : super() {
		this.customRechargeAmountText = customRechargeAmountText
		this.customRechargeAmount = customRechargeAmount
		this.closeCustomRechargeDialog = closeCustomRechargeDialog
		this.showPayMethodAndRecharge = showPayMethodAndRecharge
	}
	/**
	 * Both function arguments have the type KFunction<Unit>, so swapping their order here compiles
	 * but changes which callback the delegate treats as which.
	 */
	override fun invoke() {
		GenPagesProfileBalance.genSubmitCustomRechargeFn(customRechargeAmountText, customRechargeAmount, closeCustomRechargeDialog, showPayMethodAndRecharge)
	}
}
