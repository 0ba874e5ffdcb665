/*
 * Keeps the isRefreshing and isLoading refs given at construction and passes those same ref
 * objects to gen_onRefresh_fn on every invoke, returning its promise.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class OnRefreshFunction(val isRefreshing: Ref<Boolean>, val isLoading: Ref<Boolean>) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesCharacterList.gen_onRefresh_fn(isRefreshing, isLoading)
    }
}
