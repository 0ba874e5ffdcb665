/*
 * Wraps a GenPagesGameHistory helper as a no-argument function returning UTSPromise of Unit. It
 * captures the historyList Ref and five references, lt, buildExportText, exportHistoryToTxt,
 * shareExportedFile and isShareCanceled, and forwards them unchanged on every invoke.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

private typealias OnExportHistoryFnFn = () -> UTSPromise<Unit>

internal class OnExportHistoryFn(private val `historyList`: Ref<UTSArray<HistoryEntry>>, private val `lt`: KFunction<String>, private val `buildExportText`: KFunction<String>, private val `exportHistoryToTxt`: KFunction<UTSPromise<String>>, private val `shareExportedFile`: KFunction<UTSPromise<Unit>>, private val `isShareCanceled`: KFunction<Boolean>): OnExportHistoryFnFn {
    override fun invoke(): UTSPromise<Unit> = GenPagesGameHistory.`setup$lambda$12$gen_onExportHistory_fn`(`historyList`, `lt`, `buildExportText`, `exportHistoryToTxt`, `shareExportedFile`, `isShareCanceled`)
}
