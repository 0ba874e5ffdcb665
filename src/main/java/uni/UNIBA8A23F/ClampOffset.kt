/*
 * Packs five reactive Refs into a no-argument callable. Each call hands the same Ref objects to
 * the delegate, so it sees their values at that moment.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

internal class ClampOffset(
    private val containerW: Ref<Number>,
    private val containerH: Ref<Number>,
    private val zoom: Ref<Number>,
    private val offsetX: Ref<Number>,
    private val offsetY: Ref<Number>
): Function0<Unit> {
    override fun invoke() {
        return GenPagesGamePanelMap.`setup$lambda$16$gen_clampOffset_fn`(containerW, containerH, zoom, offsetX, offsetY)
    }
}
