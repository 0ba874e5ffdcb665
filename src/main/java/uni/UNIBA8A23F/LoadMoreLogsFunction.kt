/*
 * Holds the page ref and a promise-returning loader reference, and on invocation passes both to a
 * GenPagesProfileBalance helper.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class LoadMoreLogsFunction(private val page: Ref<Number>, private val loadLogs: KFunction<UTSPromise<Unit>>): Function0<Unit> {
    /**
     * Returns Unit, so no promise reaches the caller.
     */
    override fun invoke() {
        GenPagesProfileBalance.`setup$lambda$86$gen_loadMoreLogs_fn`(page, loadLogs)
    }
}
