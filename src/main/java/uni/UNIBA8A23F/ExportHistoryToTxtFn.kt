/*
 * Wraps a GenPagesGameHistory helper as a function from content text to a UTSPromise of String,
 * forwarding the captured buildExportFilePath reference alongside the content.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

private typealias ExportHistoryToTxtFnFn = (String) -> UTSPromise<String>

internal class ExportHistoryToTxtFn(private val `buildExportFilePath`: KFunction<String>): ExportHistoryToTxtFnFn {
    override fun invoke(content: String): UTSPromise<String> = GenPagesGameHistory.`setup$lambda$12$gen_exportHistoryToTxt_fn`(`buildExportFilePath`, content)
}
