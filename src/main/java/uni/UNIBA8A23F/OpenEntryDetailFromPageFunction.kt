/*
 * One-argument callable that passes the current page ref, the page size ref, the detail-opening
 * function reference and then the given number to GenPagesGamePanelRag.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class OpenEntryDetailFromPageFunction(
    val currentPage: Ref<Number>,
    val pageSize: Ref<Number>,
    val openEntryDetail: KFunction<Unit>
) : (Number) -> Unit {
    override operator fun invoke(p0: Number) {
        return GenPagesGamePanelRag.`setup$lambda$32$gen_openEntryDetailFromPage_fn`(currentPage, pageSize, openEntryDetail, p0)
    }
}
