/*
 * Zero-argument zoom-out action that forwards zoomAtCenter and the zoom ref to
 * GenPagesGamePanelMap and returns nothing.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Reference to gen_zoomOut_fn.
internal class ZoomOutRef(
    private val zoomAtCenter: KFunction<Unit>,
    private val zoom: Ref<Number>
) : Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesGamePanelMap.`setup$lambda$16$gen_zoomOut_fn`(zoomAtCenter, zoom)
    }
}
