/*
 * A function object that forwards the captured settingsVisible ref to
 * GenPagesGamePanelRag.genCloseSettings on each call.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

class SetupCloseSettingsFn(private val settingsVisible: Ref<Boolean>) : () -> Unit {
	override fun invoke() {
		return GenPagesGamePanelRag.genCloseSettings(this.settingsVisible)
	}
}
