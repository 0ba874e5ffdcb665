/*
 * Bundles page and hasMore refs, a logs array ref and a normalizer function reference; each
 * invocation passes all four to a GenPagesProfileBalance helper.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class LoadLogsFunction(private val page: Ref<Number>, private val hasMore: Ref<Boolean>, private val logs: Ref<UTSArray<Any>>, private val normalizeLog: KFunction<Any>): Function0<UTSPromise<Unit>> {
    /**
     * Nothing is awaited here, so callers receive the helper's promise directly.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileBalance.`setup$lambda$86$gen_loadLogs_fn`(page, hasMore, logs, normalizeLog)
    }
}
