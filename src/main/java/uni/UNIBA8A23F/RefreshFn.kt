/*
 * A callable that takes the isRefreshing ref plus the loadWorlds and loadData function references,
 * and returns the promise GenPagesIndexIndex builds from them.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class RefreshFn(private val isRefreshing: Ref<Boolean>, private val loadWorlds: KFunction<UTSPromise<Unit>>, private val loadData: KFunction<UTSPromise<Unit>>): () -> UTSPromise<Unit> {
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexIndex.`setup$lambda$50$gen_onRefresh_fn`(isRefreshing, loadWorlds, loadData);
    }
}
