package uni.UNIBA8A23F

import io.dcloud.uts.number
import kotlin.reflect.KFunction

// Forwards to the compiled gen_findReplyValueStart_fn local function of the game play page setup.
internal class FindReplyValueStartFn : Function1<String, number?> {
    private val isWhitespaceChar: KFunction<Boolean?>
    constructor(isWhitespaceChar: KFunction<Boolean?>) : super() {
        this.isWhitespaceChar = isWhitespaceChar
    }
    /**
     * A null position is passed through unchanged and has to be checked before it is used as an
     * index.
     */
    override fun invoke(value: String): number? {
        return GenPagesGamePlay.`setup$lambda$104$gen_findReplyValueStart_fn`(this.isWhitespaceChar, value)
    }
}
