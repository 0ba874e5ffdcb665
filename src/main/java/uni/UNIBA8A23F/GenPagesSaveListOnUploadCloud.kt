/*
 * Bundles fifteen function references and the characterId ref into a promise-returning
 * one-argument callback. Each call forwards all sixteen captured values, then the save, to
 * GenPagesSaveList; the callback holds no other state.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenPagesSaveListOnUploadCloud(
    val saveCloudId: KFunction<Number>,
    val normalizeCloudSave: KFunction<Any>,
    val patchLocalCloudBinding: KFunction<Boolean>,
    val saveLocalId: KFunction<String>,
    val saveId: KFunction<Number>,
    val saveUpdatedAt: KFunction<String>,
    val upsertCloudSaveState: KFunction<Unit>,
    val lt: KFunction<String>,
    val saveCharacterId: KFunction<Number>,
    val characterId: Ref<Number>,
    val saveName: KFunction<String>,
    val saveMemory: KFunction<Any>,
    val saveChatHistory: KFunction<UTSArray<Any>>,
    val saveGameState: KFunction<Any>,
    val normalizeCloudSaveList: KFunction<UTSArray<Any>>,
    val loadAll: KFunction<UTSPromise<Unit>>
): Function1<Any, UTSPromise<Unit>> {
    /**
     * characterId goes over as the Ref itself, not a snapshot of its value, so the target can read
     * its current contents at call time.
     */
    override fun invoke(save: Any): UTSPromise<Unit> = GenPagesSaveList.`setup$lambda$35$gen_onUploadCloud_fn`(saveCloudId, normalizeCloudSave, patchLocalCloudBinding, saveLocalId, saveId, saveUpdatedAt, upsertCloudSaveState, lt, saveCharacterId, characterId, saveName, saveMemory, saveChatHistory, saveGameState, normalizeCloudSaveList, loadAll, save)
}
