/*
 * Bundles three function references into a one-argument Boolean predicate over a world value; it
 * keeps no state beyond those references.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

@Suppress("USELESS_CAST", "FUNCTION_NAME_INCORRECT_CASE")
internal class IsWorldSubscribedOrOfficialLocalRef(
    val worldId: KFunction<Number>,
    val isOfficialWorld: KFunction<Boolean>,
    val isSubscribedWorldId: KFunction<Boolean>
) : Function1<Any, Boolean> {
    override fun invoke(worldLike: Any): Boolean {
        // The three stored references go first, in constructor order, with the world value last;
        // each call forwards them unchanged.
        return GenPagesCharacterCreate.`setup$lambda$65$gen_isWorldSubscribedOrOfficialLocal_fn`(worldId, isOfficialWorld, isSubscribedWorldId, worldLike)
    }
}
