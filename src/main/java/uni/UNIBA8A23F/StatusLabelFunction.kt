/*
 * Maps a status string to a label by forwarding it, with the captured lt function, to
 * GenPagesWorkshopStudio.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class StatusLabelFunction(private val lt: KFunction<String>) : ((String) -> String) {
    override operator fun invoke(status: String): String {
        return GenPagesWorkshopStudio.setup_lambda49_gen_statusLabel_fn(this.lt, status);
    }
}
