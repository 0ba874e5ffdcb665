/*
 * Callable that holds the current page ref and the computed total page count. Each call passes
 * both to GenPagesGamePanelRag and returns nothing.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

class NextPageFunction(
    val currentPage: Ref<Number>,
    val totalPages: ComputedRef<Number>
) : () -> Unit {
    override operator fun invoke() {
        return GenPagesGamePanelRag.`setup$lambda$32$gen_nextPage_fn`(currentPage, totalPages)
    }
}
