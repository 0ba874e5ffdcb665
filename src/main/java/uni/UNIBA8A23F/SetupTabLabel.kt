/*
 * Produces a tab's label string by passing the held t function and the tab to gen_tabLabel_fn.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

class SetupTabLabel(private val t: KFunction<String>) : (String) -> String {
    override fun invoke(tab: String): String {
        return GenPagesWorkshopBrowse.gen_tabLabel_fn(this.t, tab)
    }
}
