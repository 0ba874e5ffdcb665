/*
 * Callable that writes the game state, options, memory and chat history for the current localId
 * through GenPagesGamePlay.genSaveToLocal, passing normalizeGameStateAliases along uncalled.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * Here localId is an ObjectRef of a nullable String, unlike in SaveRollbackStack, so the callee
 * receives a box that may hold null.
 */
internal class SaveToLocal (
    private val gameStateRef: Ref<Any>,
    private val optionsRef: Ref<UTSArray<String>>,
    private val localId: ObjectRef<String?>,
    private val memoryRef: Ref<Any>,
    private val chatHistoryRef: Ref<UTSArray<Any>>,
    private val normalizeGameStateAliases: KFunction<UTSJSONObject>
) : Function0<Unit> {
    override operator fun invoke() {
        return GenPagesGamePlay.genSaveToLocal(this.gameStateRef, this.optionsRef, this.localId, this.memoryRef, this.chatHistoryRef, this.normalizeGameStateAliases)
    }
}
