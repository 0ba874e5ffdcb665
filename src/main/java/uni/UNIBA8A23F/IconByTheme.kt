/*
 * Turns an icon name into a string by passing it, together with the dark-mode computed ref, to the
 * page's theme function.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef

class IconByTheme (private val isDarkMode: ComputedRef<Boolean>): (String) -> String {
    override fun invoke(icon: String): String {
        return GenPagesGamePanelInventory.gen_iconByTheme_fn(this@IconByTheme.isDarkMode, icon)
    }
}
