/*
 * Holds eight captured function references as a one-argument callback over an untyped save value.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesSaveListOnLoadCloudSave(
    val saveCharacterId: KFunction<Number>,
    val saveName: KFunction<String>,
    val lt: KFunction<String>,
    val saveMemory: KFunction<Any>,
    val saveChatHistory: KFunction<UTSArray<Any>>,
    val saveGameState: KFunction<Any>,
    val saveId: KFunction<Number>,
    val openGameByLocalId: KFunction<Unit>
): Function1<Any, Unit> {
    /**
     * The target takes these positionally, so its parameter order must match this call, with save
     * last.
     */
    override fun invoke(save: Any): Unit = GenPagesSaveList.`setup$lambda$35$gen_onLoadCloudSave_fn`(saveCharacterId, saveName, lt, saveMemory, saveChatHistory, saveGameState, saveId, openGameByLocalId, save)
}
