/*
 * Holds the hasMore, isLoading and currentPage Refs with loadWorldData and hands all four, as Refs
 * rather than values, to genLoadMoreFn.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SetupLoadMore (
    private val hasMore: Ref<Boolean>,
    private val isLoading: Ref<Boolean>,
    private val currentPage: Ref<Number>,
    private val loadWorldData: KFunction<UTSPromise<Unit>>,
) : Function0<Unit> {
    override fun invoke() {
        return genLoadMoreFn(hasMore, isLoading, currentPage, loadWorldData)
    }
}
