/*
 * Wraps the map panel's icon lookup as a String-to-String function, passing each name along with
 * the stored dark-mode ref.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef

/**
 * Keeps the computed ref, so a theme change shows on the next call.
 */
internal class GenPagesGamePanelMapCompanionSetup1IconByTheme1(
    private val isDarkMode: ComputedRef<Boolean>
): Function1<String, String> {
    override fun invoke(name: String): String {
        return GenPagesGamePanelMap.`setup$lambda$16$gen_iconByTheme_fn`(isDarkMode, name)
    }
}
