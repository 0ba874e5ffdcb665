package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref

// Reference to the play page's local gen_clearPendingRestore_fn, bound to the pending restore state.
internal class ClearPendingRestoreRef(
    private val pendingInputRestore: Ref.ObjectRef<String>,
    private val pendingThinkingRestore: Ref.ObjectRef<String>,
    private val pendingShowThinkingRestore: Ref.BooleanRef,
    private val pendingItemHintsRestore: Ref.ObjectRef<UTSArray<ItemHint>>
) : Function0<Unit> {
    /**
     * Passes the four boxes themselves, so any reset the target makes is seen by every closure
     * sharing them.
     */
    override fun invoke() {
        GenPagesGamePlay.`setup$lambda$104$gen_clearPendingRestore_fn`(pendingInputRestore, pendingThinkingRestore, pendingShowThinkingRestore, pendingItemHintsRestore)
    }
}
