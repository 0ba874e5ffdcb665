/*
 * Wraps GenPagesGamePanelRag.genGoToPage as a (Number) -> Unit value. Each requested page is
 * passed with the computed totalPages and the reactive currentPage ref.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

class SetupGoToPageFn(private val totalPages: ComputedRef<Number>, private val currentPage: Ref<Number>) : (Number) -> Unit {
	override fun invoke(page: Number) {
		return GenPagesGamePanelRag.genGoToPage(this.totalPages, this.currentPage, page)
	}
}
