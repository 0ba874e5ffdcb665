/*
 * Wraps two function references into a Function1<String, String?>. Each call passes them and its
 * input string to a static GenPagesGamePlay helper and returns the helper's nullable result.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.number
import kotlin.reflect.KFunction

// Forwards to the compiled gen_extractPartialReply_fn local function of the game play page setup.
internal class ExtractPartialReplyFn : Function1<String, String?> {
    private val findReplyValueStart: KFunction<number?>
    private val parsePartialJsonString: KFunction<String?>
    constructor(findReplyValueStart: KFunction<number?>, parsePartialJsonString: KFunction<String?>) : super() {
        this.findReplyValueStart = findReplyValueStart
        this.parsePartialJsonString = parsePartialJsonString
    }
    /**
     * Only the two references are captured, and this class keeps no state between calls.
     */
    override fun invoke(value: String): String? {
        return GenPagesGamePlay.`setup$lambda$104$gen_extractPartialReply_fn`(this.findReplyValueStart, this.parsePartialJsonString, value)
    }
}
