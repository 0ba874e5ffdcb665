/*
 * Holds the computed dark-mode flag and, given an icon name, asks GenPagesGamePlay's iconByTheme
 * routine for an icon string.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef

internal class IconByThemeRef(val isDarkMode: ComputedRef<Boolean>) : Function1<String, String> {
    override fun invoke(iconName: String): String {
        return GenPagesGamePlay.`setup$lambda$104$gen_iconByTheme_fn`(isDarkMode, iconName)
    }
}
