/*
 * No-argument Unit wrapper around a GenPagesGameHistory helper, forwarding four captured
 * dependencies on each call; the historyList Ref it passes is the same shared state other wrappers
 * here read.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

private typealias LoadHistoryFnFn = () -> Unit

internal class LoadHistoryFn(private val `resolveCurrentSave`: KFunction<Any?>, private val `historyList`: Ref<UTSArray<HistoryEntry>>, private val `pickHistoryArray`: KFunction<UTSArray<Any?>>, private val `normalizeHistoryText`: KFunction<String>): LoadHistoryFnFn {
    override fun invoke() = GenPagesGameHistory.`setup$lambda$12$gen_loadHistory_fn`(`resolveCurrentSave`, `historyList`, `pickHistoryArray`, `normalizeHistoryText`)
}
