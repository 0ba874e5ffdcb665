/*
 * Three-argument callback returning a Boolean; it forwards the shared localSaves ref, a function
 * reference, and the localId, cloudId and cloudUpdatedAt arguments to GenPagesSaveList.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesSaveListPatchLocalCloudBinding(val localSaves: Ref<UTSArray<Any>>, val saveLocalId: KFunction<String>): Function3<String, Number, String, Boolean> {
    override fun invoke(localId: String, cloudId: Number, cloudUpdatedAt: String): Boolean = GenPagesSaveList.`setup$lambda$35$gen_patchLocalCloudBinding_fn`(localSaves, saveLocalId, localId, cloudId, cloudUpdatedAt)
}
