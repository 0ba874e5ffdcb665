/*
 * Captures a reactive Boolean Ref so that each no-argument call hands it to GenPagesGameSettings.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

typealias CloseSelectorFn = () -> Unit

class CloseSelector(val selectorOpen: Ref<Boolean>): CloseSelectorFn {
	override fun invoke(): Unit {
		return GenPagesGameSettings.`setup$lambda$14$gen_closeSelector_fn`(selectorOpen);
	}
}
