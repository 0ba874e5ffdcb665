/*
 * Callable that takes an amount and forwards it, together with two captured callbacks, to
 * GenPagesProfileBalance.genSelectPresetRechargeFn.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

class SelectPresetRechargeRef: (Number) -> Unit {
	private val closeRechargeOptionsSheet: KFunction<Unit>
	private val showPayMethodAndRecharge: KFunction<Unit>
	
	constructor(closeRechargeOptionsSheet: KFunction<Unit>, showPayMethodAndRecharge: KFunction<Unit>) : super() {
		this.closeRechargeOptionsSheet = closeRechargeOptionsSheet
		this.showPayMethodAndRecharge = showPayMethodAndRecharge
	}
	/**
	 * Both stored functions go to the delegate unchanged on every call, and this class does no
	 * checking of the amount.
	 */
	override fun invoke(amount: Number) {
		GenPagesProfileBalance.genSelectPresetRechargeFn(closeRechargeOptionsSheet, showPayMethodAndRecharge, amount)
	}
}
