/*
 * Forwards each touch-start event to GenPagesGamePanelMap with shared mutable boxes for pinch
 * distance, the single-touch flag and the last position, so values written there carry over
 * between events.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Reference to gen_onTouchStart_fn, bound to the touch state captured in setup.
internal class OnTouchStartRef(
    private val lastPinchDist: Ref.ObjectRef<Number>,
    private val getTouchDist: KFunction<Number>,
    private val isSingleTouch: Ref.BooleanRef,
    private val lastTouchX: Ref.ObjectRef<Number>,
    private val lastTouchY: Ref.ObjectRef<Number>
) : Function1<UniTouchEvent, Unit> {
    override fun invoke(event: UniTouchEvent): Unit {
        // Argument order must match the target's parameters, with the event last.
        return GenPagesGamePanelMap.`setup$lambda$16$gen_onTouchStart_fn`(lastPinchDist, getTouchDist, isSingleTouch, lastTouchX, lastTouchY, event)
    }
}
