/*
 * Bundles the reactive state and callbacks that GenPagesGamePlay's handleAiResult routine needs,
 * so the pair can be passed around as one two-argument function that returns a promise. The
 * options, chat history, log popup, game state, memory and panel refs are held as the same Ref
 * objects, not copies. Any change the routine makes through them is therefore seen by every other
 * holder of those refs.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class HandleAiResultRef(val normalizeGameStateAliases: KFunction<UTSJSONObject>, val parseOptions: KFunction<UTSArray<String>>, val optionsRef: Ref<UTSArray<String>>, val chatHistoryRef: Ref<UTSArray<Any>>, val logPopupManualOpened: Ref<Boolean>, val logPopupIndex: Ref<Number>, val gameStateRef: Ref<Any>, val memoryRef: Ref<Any>, val saveToLocal: KFunction<Unit>, val clearPendingRestore: KFunction<Unit>, val setRequestKind: KFunction<Unit>, val updateMemoryAfterDialogue: KFunction<UTSPromise<Unit>>, val buildCommandLog: KFunction<String>, val panelRef: Ref<PanelData>) : Function2<Any, Any, UTSPromise<Unit>> {
    /**
     * Both arguments are typed Any and are forwarded unchanged, with no conversion here, after all
     * the captured values.
     */
    override fun invoke(content: Any, needScrollToBottom: Any): UTSPromise<Unit> {
        return GenPagesGamePlay.`setup$lambda$104$gen_handleAiResult_fn`(normalizeGameStateAliases, parseOptions, optionsRef, chatHistoryRef, logPopupManualOpened, logPopupIndex, gameStateRef, memoryRef, saveToLocal, clearPendingRestore, setRequestKind, updateMemoryAfterDialogue, buildCommandLog, panelRef, content, needScrollToBottom)
    }
}
