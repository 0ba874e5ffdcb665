/*
 * Turns a GenPagesGameHistory helper into a no-argument String function that forwards its single
 * captured buildExportFileName reference.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

private typealias BuildExportFilePathFnFn = () -> String

internal class BuildExportFilePathFn(private val `buildExportFileName`: KFunction<String>): BuildExportFilePathFnFn {
    override fun invoke(): String = GenPagesGameHistory.`setup$lambda$12$gen_buildExportFilePath_fn`(`buildExportFileName`)
}
