/*
 * A no-argument function that rebuilds the map panel's data by delegating to gen_loadPanelData_fn
 * with the captured panelData ref.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

/**
 * Passes the ref so the loaded data can be stored back into it.
 */
internal class GenPagesGamePanelMapCompanionSetup1LoadPanelData1(
    private val panelData: Ref<Any>
): Function0<Unit> {
    override fun invoke() {
        return GenPagesGamePanelMap.`setup$lambda$16$gen_loadPanelData_fn`(panelData)
    }
}
