/*
 * Zero-argument callback that forwards a shared Boolean ref and a function reference to
 * GenPagesSaveList, returning its promise unchanged.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesSaveListOnRefresh(val isRefreshing: Ref<Boolean>, val loadAll: KFunction<UTSPromise<Unit>>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> = GenPagesSaveList.`setup$lambda$35$gen_onRefresh_fn`(isRefreshing, loadAll)
}
