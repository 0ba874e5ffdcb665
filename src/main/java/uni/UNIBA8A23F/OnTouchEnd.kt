/*
 * Wraps touch-end handling as a Function1. Its two mutable boxes are passed as objects, so any
 * change the delegate makes stays for later events.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.jvm.internal.Ref

internal class OnTouchEnd(
    private val lastPinchDist: Ref.ObjectRef<Number>,
    private val isSingleTouch: Ref.BooleanRef
): Function1<UniTouchEvent, Unit> {
    override fun invoke(event: UniTouchEvent) {
        return GenPagesGamePanelMap.`setup$lambda$16$gen_onTouchEnd_fn`(lastPinchDist, isSingleTouch, event)
    }
}
