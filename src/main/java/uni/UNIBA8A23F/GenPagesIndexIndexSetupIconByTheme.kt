/*
 * Passes the ComputedRef itself, not a snapshot of its value, with each file name to the page
 * helper.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef

fun iconByTheme(isDarkMode: ComputedRef<Boolean>) = fun(darkFile: String): String {
    return GenPagesIndexIndex.`setup$lambda$50$gen_iconByTheme_fn`(isDarkMode, darkFile)
}
