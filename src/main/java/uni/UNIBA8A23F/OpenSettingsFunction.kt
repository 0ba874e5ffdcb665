/*
 * No-argument callable that hands only the settings visibility ref to GenPagesGamePanelRag.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

class OpenSettingsFunction(
    val settingsVisible: Ref<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        return GenPagesGamePanelRag.`setup$lambda$32$gen_openSettings_fn`(settingsVisible)
    }
}
