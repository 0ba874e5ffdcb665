/*
 * Scroll-to-bottom callable forwarding the shared userScrolled flag box and the reactive scrollTop
 * to GenPagesGamePlay.genScrollToBottom.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef

internal class ScrollToBottom (
    private val userScrolled: BooleanRef,
    private val scrollTop: Ref<Number>
) : Function0<Unit> {
    override operator fun invoke() {
        return GenPagesGamePlay.genScrollToBottom(this.userScrolled, this.scrollTop)
    }
}
