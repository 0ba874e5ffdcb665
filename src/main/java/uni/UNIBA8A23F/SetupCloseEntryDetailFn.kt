/*
 * A function object that forwards the captured detailVisible ref to
 * GenPagesGamePanelRag.genCloseEntryDetail on each call.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

class SetupCloseEntryDetailFn(private val detailVisible: Ref<Boolean>) : () -> Unit {
	override fun invoke() {
		return GenPagesGamePanelRag.genCloseEntryDetail(this.detailVisible)
	}
}
