/*
 * Bundles the rollback stack, its helper functions and the chat, options, input, item hint,
 * thinking and streaming state into one no-argument callable. Invoking it passes all twenty
 * captured values to GenPagesGamePlay.genRollbackOnFailure by position, so the order in that call
 * must match the callee's parameter list. The ObjectRef and BooleanRef fields are mutable boxes
 * shared with whoever built this object, so the callee sees their contents at call time rather
 * than values fixed at construction.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class RollbackOnFailure (
    private val rollbackStack: ObjectRef<UTSArray<RollbackSnapshot>>,
    private val syncRollbackStackSize: KFunction<Unit>,
    private val saveRollbackStack: KFunction<Unit>,
    private val restoreFromSnapshot: KFunction<Unit>,
    private val chatHistoryRef: Ref<UTSArray<Any>>,
    private val optionsRef: Ref<UTSArray<String>>,
    private val savedOptions: ObjectRef<UTSArray<String>>,
    private val inputText: Ref<String>,
    private val pendingInputRestore: ObjectRef<String?>,
    private val itemHints: Ref<UTSArray<ItemHint>>,
    private val cloneItemHints: KFunction<UTSArray<ItemHint>>,
    private val pendingItemHintsRestore: ObjectRef<UTSArray<ItemHint>?>,
    private val thinkingText: Ref<String>,
    private val pendingThinkingRestore: ObjectRef<String?>,
    private val showThinking: Ref<Boolean>,
    private val pendingShowThinkingRestore: BooleanRef,
    private val streamingContent: Ref<String>,
    private val rawStreamBuffer: ObjectRef<String>,
    private val streamNarrativeStarted: BooleanRef,
    private val clearPendingRestore: KFunction<Unit>
) : Function0<Unit> {
    /**
     * The KFunction helpers and the pending restore holders are passed as objects, not invoked
     * here, so any save, restore or clearing happens inside the callee.
     */
    override operator fun invoke() {
        return GenPagesGamePlay.genRollbackOnFailure(this.rollbackStack, this.syncRollbackStackSize, this.saveRollbackStack, this.restoreFromSnapshot, this.chatHistoryRef, this.optionsRef, this.savedOptions, this.inputText, this.pendingInputRestore, this.itemHints, this.cloneItemHints, this.pendingItemHintsRestore, this.thinkingText, this.pendingThinkingRestore, this.showThinking, this.pendingShowThinkingRestore, this.streamingContent, this.rawStreamBuffer, this.streamNarrativeStarted, this.clearPendingRestore)
    }
}
