/*
 * Wraps the scroll position state in a no-argument callable: each invoke passes both holders to
 * GenPagesGamePlay.genRestoreScrollPosition.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

internal class RestoreScrollPosition (
    private val scrollTop: Ref<Number>,
    private val lastScrollTop: ObjectRef<Number>
) : Function0<Unit> {
    override operator fun invoke() {
        return GenPagesGamePlay.genRestoreScrollPosition(this.scrollTop, this.lastScrollTop)
    }
}
