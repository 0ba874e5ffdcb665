package uni.UNIBA8A23F

import kotlin.reflect.KFunction

// Reference to the play page's local gen_clearRag_fn, bound to its helper functions.
internal class ClearRagRef(
    private val getRagStoreKey: KFunction<String>,
    private val lt: KFunction<String>
) : Function0<Unit> {
    /**
     * Takes no call arguments; only the two bound helpers reach the target.
     */
    override fun invoke() {
        GenPagesGamePlay.`setup$lambda$104$gen_clearRag_fn`(getRagStoreKey, lt)
    }
}
