/*
 * Callable that passes a filter type string and the captured reactive filterType ref to
 * GenPagesProfileBalance.genSetFilterFn.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

class SetFilterRef: (String) -> Unit {
	private val filterType: Ref<String>
	
	constructor(filterType: Ref<String>) : super() {
		this.filterType = filterType
	}
	override fun invoke(type: String) {
		GenPagesProfileBalance.genSetFilterFn(filterType, type)
	}
}
