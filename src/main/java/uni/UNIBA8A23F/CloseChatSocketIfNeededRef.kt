package uni.UNIBA8A23F

import kotlin.jvm.internal.Ref

// Reference to the play page's local gen_closeChatSocketIfNeeded_fn, bound to the socket-open flag.
internal class CloseChatSocketIfNeededRef(
    private val chatSocketOpened: Ref.BooleanRef
) : Function0<Unit> {
    /**
     * Passes the shared flag box, so any change is visible to other holders.
     */
    override fun invoke() {
        GenPagesGamePlay.`setup$lambda$104$gen_closeChatSocketIfNeeded_fn`(chatSocketOpened)
    }
}
