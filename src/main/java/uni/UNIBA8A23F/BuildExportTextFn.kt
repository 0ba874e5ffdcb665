/*
 * Exposes a GenPagesGameHistory helper as a no-argument String function, passing the live
 * historyList Ref rather than a snapshot, plus the captured lt reference.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

private typealias BuildExportTextFnFn = () -> String

internal class BuildExportTextFn(private val `lt`: KFunction<String>, private val `historyList`: Ref<UTSArray<HistoryEntry>>): BuildExportTextFnFn {
    override fun invoke(): String = GenPagesGameHistory.`setup$lambda$12$gen_buildExportText_fn`(`lt`, `historyList`)
}
