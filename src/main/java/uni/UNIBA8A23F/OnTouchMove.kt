/*
 * Binds gesture state into a Function1 over touch events and forwards it, with each event, to the
 * delegate. The boxes and reactive Refs are passed as objects, so values set during one move are
 * seen by the next move and by any handler holding the same instances.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class OnTouchMove(
    private val isSingleTouch: Ref.BooleanRef,
    private val getTouchDist: KFunction<Number>,
    private val lastPinchDist: Ref.ObjectRef<Number>,
    private val zoom: io.dcloud.uniapp.vue.Ref<Number>,
    private val maxZoom: Number,
    private val offsetX: io.dcloud.uniapp.vue.Ref<Number>,
    private val offsetY: io.dcloud.uniapp.vue.Ref<Number>,
    private val clampOffset: KFunction<Unit>,
    private val lastTouchX: Ref.ObjectRef<Number>,
    private val lastTouchY: Ref.ObjectRef<Number>
): Function1<UniTouchEvent, Unit> {
    override fun invoke(event: UniTouchEvent) {
        return GenPagesGamePanelMap.`setup$lambda$16$gen_onTouchMove_fn`(isSingleTouch, getTouchDist, lastPinchDist, zoom, maxZoom, offsetX, offsetY, clampOffset, lastTouchX, lastTouchY, event)
    }
}
