/*
 * Turns a requested zoom level into a call on GenPagesGamePanelMap, passing panel data, container
 * size, zoom and offset refs and the clamp callback.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Reference to gen_zoomAtCenter_fn, bound to the panel data and view transform.
internal class ZoomAtCenterRef(
    private val panelData: Ref<Any>,
    private val parsePct: KFunction<Number>,
    private val containerW: Ref<Number>,
    private val zoom: Ref<Number>,
    private val offsetX: Ref<Number>,
    private val containerH: Ref<Number>,
    private val offsetY: Ref<Number>,
    private val clampOffset: KFunction<Unit>
) : Function1<Number, Unit> {
    override fun invoke(newZoom: Number): Unit {
        // Width and height refs are interleaved here, so keep this order matching the target.
        return GenPagesGamePanelMap.`setup$lambda$16$gen_zoomAtCenter_fn`(panelData, parsePct, containerW, zoom, offsetX, containerH, offsetY, clampOffset, newZoom)
    }
}
