/*
 * Adapts the page's onNarrativeScroll routine to an event callback. Each event is paired with the
 * last recorded scroll position, a computed request-active flag and a user-scroll flag.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

// Bound reference to the onNarrativeScroll local function of the game page setup.
class OnNarrativeScrollFn : (Any) -> Unit {
    private val lastScrollTop: ObjectRef<Number>
    private val isChatRequestActive: ComputedRef<Boolean>
    /**
     * BooleanRef is one shared mutable box, so the routine and the rest of the page see the same
     * flag, not copies.
     */
    private val userScrolled: BooleanRef
    constructor(lastScrollTop: ObjectRef<Number>, isChatRequestActive: ComputedRef<Boolean>, userScrolled: BooleanRef) {
        this.lastScrollTop = lastScrollTop
        this.isChatRequestActive = isChatRequestActive
        this.userScrolled = userScrolled
    }
    override fun invoke(e: Any) {
        return GenPagesGamePlay.`setup$lambda$104$gen_onNarrativeScroll_fn`(this.lastScrollTop, this.isChatRequestActive, this.userScrolled, e)
    }
}
