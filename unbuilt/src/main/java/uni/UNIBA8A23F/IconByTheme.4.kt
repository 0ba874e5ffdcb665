package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef

typealias IconByThemeFn = (baseName: String) -> String

/**
 * Keeps the ComputedRef itself, not a Boolean copy, and passes it on each call.
 */
class IconByTheme(val isDarkMode: ComputedRef<Boolean>): IconByThemeFn {
	override fun invoke(baseName: String): String {
		return GenPagesGameSettings.`setup$lambda$14$gen_iconByTheme_fn`(isDarkMode, baseName);
	}
}
