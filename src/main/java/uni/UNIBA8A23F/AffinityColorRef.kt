package uni.UNIBA8A23F

import kotlin.reflect.KFunction

// Reference to the play page's local gen_affinityColor_fn, bound to its helper functions.
internal class AffinityColorRef(
    private val clampAffinity: KFunction<Number>,
    private val mixColor: KFunction<String>
) : Function1<Any, String> {
    /**
     * Passes the bound helpers ahead of the value, in the order the target function expects.
     */
    override fun invoke(value: Any): String {
        return GenPagesGamePlay.`setup$lambda$104$gen_affinityColor_fn`(clampAffinity, mixColor, value)
    }
}
