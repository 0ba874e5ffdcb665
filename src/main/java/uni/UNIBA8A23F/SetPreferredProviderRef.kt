/*
 * Callable that receives a PricingItem and forwards it, with the captured storePreferredId
 * function, to GenPagesProfileBalance.genSetPreferredProviderFn.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

class SetPreferredProviderRef: (PricingItem) -> Unit {
	private val storePreferredId: KFunction<Unit>
	
	constructor(storePreferredId: KFunction<Unit>) : super() {
		this.storePreferredId = storePreferredId
	}
	override fun invoke(item: PricingItem) {
		GenPagesProfileBalance.genSetPreferredProviderFn(storePreferredId, item)
	}
}
