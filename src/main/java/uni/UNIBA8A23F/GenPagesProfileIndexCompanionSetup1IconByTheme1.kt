/*
 * Turns an icon name into a theme-dependent string by passing the held dark-mode ComputedRef and
 * the name to the index page's gen_iconByTheme_fn; each instance is bound to the one ref given to
 * its constructor.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef

/**
 * Stores the ComputedRef itself, not its value, so each call hands the live ref onward.
 */
class GenPagesProfileIndexCompanionSetup1IconByTheme1 : (String) -> String {
    private var isDarkMode: ComputedRef<Boolean>
    constructor(isDarkMode: ComputedRef<Boolean>) {
        this.isDarkMode = isDarkMode
    }
    override operator fun invoke(name: String): String {
        return GenPagesProfileIndex.gen_iconByTheme_fn(this.isDarkMode, name)
    }
}
