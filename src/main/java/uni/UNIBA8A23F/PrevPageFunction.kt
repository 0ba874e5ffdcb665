/*
 * No-argument callable that passes only the current page ref to GenPagesGamePanelRag. It captures
 * no page total.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

class PrevPageFunction(
    val currentPage: Ref<Number>
) : () -> Unit {
    override operator fun invoke() {
        return GenPagesGamePanelRag.`setup$lambda$32$gen_prevPage_fn`(currentPage)
    }
}
