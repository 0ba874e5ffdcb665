/*
 * Stateless singleton turning a save value into a UTSArray via GenPagesSaveList.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray

internal object GenPagesSaveListSaveChatHistory: Function1<Any, UTSArray<Any>> {
    override fun invoke(save: Any): UTSArray<Any> = GenPagesSaveList.`setup$lambda$35$gen_saveChatHistory_fn`(save)
}
