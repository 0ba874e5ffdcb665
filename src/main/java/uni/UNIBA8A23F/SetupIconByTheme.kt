/*
 * Carries the isDarkMode ComputedRef into genIconByThemeFn so callers supply only the icon name.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef

internal class SetupIconByTheme (
    private val isDarkMode: ComputedRef<Boolean>,
) : Function1<String, String> {
    override fun invoke(name: String): String {
        return genIconByThemeFn(isDarkMode, name)
    }
}
