/*
 * Zero-argument zoom-in action that forwards zoomAtCenter, a zoom ceiling fixed at construction
 * and the zoom ref to GenPagesGamePanelMap.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Reference to gen_zoomIn_fn.
internal class ZoomInRef(
    private val zoomAtCenter: KFunction<Unit>,
    private val maxZoom: Number,
    private val zoom: Ref<Number>
) : Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesGamePanelMap.`setup$lambda$16$gen_zoomIn_fn`(zoomAtCenter, maxZoom, zoom)
    }
}
