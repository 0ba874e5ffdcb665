/*
 * Wraps GenPagesGamePanelRag.genIconByTheme as a (String) -> String value. It passes an asset name
 * with the captured isDarkMode computed ref.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef

class SetupIconByThemeFn(private val isDarkMode: ComputedRef<Boolean>) : (String) -> String {
	override fun invoke(assetName: String): String {
		return GenPagesGamePanelRag.genIconByTheme(this.isDarkMode, assetName)
	}
}
