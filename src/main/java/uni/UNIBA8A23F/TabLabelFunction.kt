/*
 * Maps a tab key to a label by forwarding it, with the captured lt function, to
 * GenPagesWorkshopStudio.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class TabLabelFunction(private val lt: KFunction<String>) : ((String) -> String) {
    override operator fun invoke(tab: String): String {
        return GenPagesWorkshopStudio.setup_lambda49_gen_tabLabel_fn(this.lt, tab);
    }
}
