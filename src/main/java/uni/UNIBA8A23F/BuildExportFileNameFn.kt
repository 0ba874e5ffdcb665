/*
 * Wraps a static GenPagesGameHistory helper as a no-argument String function, holding the three
 * function references it forwards on every invoke call.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

private typealias BuildExportFileNameFnFn = () -> String

internal class BuildExportFileNameFn(private val `resolveCurrentSave`: KFunction<Any?>, private val `sanitizeFileName`: KFunction<String>, private val `pad2`: KFunction<String>): BuildExportFileNameFnFn {
    override fun invoke(): String = GenPagesGameHistory.`setup$lambda$12$gen_buildExportFileName_fn`(`resolveCurrentSave`, `sanitizeFileName`, `pad2`)
}
