/*
 * Maps an icon name to a String via GenPagesGameHistory, passing the captured isDarkMode
 * ComputedRef along with each name.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef

private typealias IconByThemeFnFn = (String) -> String

internal class IconByThemeFn(private val `isDarkMode`: ComputedRef<Boolean>): IconByThemeFnFn {
    override fun invoke(iconName: String): String = GenPagesGameHistory.`setup$lambda$12$gen_iconByTheme_fn`(`isDarkMode`, iconName)
}
