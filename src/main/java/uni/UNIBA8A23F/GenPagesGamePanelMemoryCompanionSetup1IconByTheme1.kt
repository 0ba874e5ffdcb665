/*
 * Icon-path function of the memory panel, forwarding the icon name and the dark-mode ref to
 * gen_iconByTheme_fn.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef

/**
 * Passes the ComputedRef itself, so each call can read the current theme.
 */
internal class GenPagesGamePanelMemoryCompanionSetup1IconByTheme1(private val isDarkMode: ComputedRef<Boolean>): (String) -> String {
  override fun invoke(name: String): String {
  			return GenPagesGamePanelMemory.gen_iconByTheme_fn(this.isDarkMode, name);
  		}
}
