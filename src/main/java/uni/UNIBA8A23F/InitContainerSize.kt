/*
 * Binds the width and height Refs into a no-argument callable that passes them to the delegate on
 * each call.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

internal class InitContainerSize(
    private val containerW: Ref<Number>,
    private val containerH: Ref<Number>
): Function0<Unit> {
    override fun invoke() {
        return GenPagesGamePanelMap.`setup$lambda$16$gen_initContainerSize_fn`(containerW, containerH)
    }
}
