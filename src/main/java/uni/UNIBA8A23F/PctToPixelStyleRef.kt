/*
 * Turns an x and y string pair into a style string by forwarding them to GenPagesGamePanelMap with
 * the container size refs, the parser and the zoom and offset refs the target can read when
 * called.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Reference to gen_pctToPixelStyle_fn, bound to the container size and view transform.
internal class PctToPixelStyleRef(
    private val containerW: Ref<Number>,
    private val containerH: Ref<Number>,
    private val parsePct: KFunction<Number>,
    private val zoom: Ref<Number>,
    private val offsetX: Ref<Number>,
    private val offsetY: Ref<Number>
) : Function2<String, String, String> {
    override fun invoke(x: String, y: String): String {
        return GenPagesGamePanelMap.`setup$lambda$16$gen_pctToPixelStyle_fn`(containerW, containerH, parsePct, zoom, offsetX, offsetY, x, y)
    }
}
