/*
 * Zero-argument callable that hands the sortOrder and currentPage refs, plus the loadWorldData
 * function, to GenPagesWorkshopBrowse.gen_toggleSortOrder_fn, and returns nothing.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class SetupToggleSortOrder(
    private val sortOrder: Ref<String>,
    private val currentPage: Ref<Number>,
    private val loadWorldData: KFunction<UTSPromise<Unit>>
) : () -> Unit {
    override fun invoke() {
        GenPagesWorkshopBrowse.gen_toggleSortOrder_fn(this.sortOrder, this.currentPage, this.loadWorldData)
    }
}
