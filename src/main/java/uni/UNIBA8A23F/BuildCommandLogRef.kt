package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Reference to the play page's local gen_buildCommandLog_fn, bound to its helper functions.
internal class BuildCommandLogRef(
    private val splitPathTokens: KFunction<UTSArray<String>>,
    private val displayPathToken: KFunction<String>,
    private val lt: KFunction<String>
) : Function2<GameCommand, Any, String> {
    /**
     * Bound helpers come first, then the command and start time; keep this order aligned with the
     * target's parameters.
     */
    override fun invoke(cmd: GameCommand, startTs: Any): String {
        return GenPagesGamePlay.`setup$lambda$104$gen_buildCommandLog_fn`(splitPathTokens, displayPathToken, lt, cmd, startTs)
    }
}
