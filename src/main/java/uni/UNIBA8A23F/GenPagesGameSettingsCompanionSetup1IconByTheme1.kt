/*
 * Binds the isDarkMode ComputedRef to `setup$lambda$14$gen_iconByTheme_fn` of
 * GenPagesGameSettings, so callers pass only a base name and get back that helper's string.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef

typealias GenPagesGameSettingsCompanionSetup1IconByTheme1Fn = (String) -> String

/**
 * Keeps the ComputedRef itself, not a Boolean copy, and passes it on each call.
 */
class GenPagesGameSettingsCompanionSetup1IconByTheme1(val isDarkMode: ComputedRef<Boolean>): GenPagesGameSettingsCompanionSetup1IconByTheme1Fn {
	override fun invoke(baseName: String): String {
		return GenPagesGameSettings.`setup$lambda$14$gen_iconByTheme_fn`(isDarkMode, baseName);
	}
}
