/*
 * Pairs two captured function references into a callback that hands them and each save to
 * GenPagesSaveList.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class GenPagesSaveListOnLoadLocalSave(val saveLocalId: KFunction<String>, val openGameByLocalId: KFunction<Unit>): Function1<Any, Unit> {
    override fun invoke(save: Any): Unit = GenPagesSaveList.`setup$lambda$35$gen_onLoadLocalSave_fn`(saveLocalId, openGameByLocalId, save)
}
