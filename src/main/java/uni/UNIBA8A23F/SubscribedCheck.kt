/*
 * Adapts the page's subscription check into a (Number) -> Boolean function by holding two lookup
 * functions and passing both along with each world id.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

// Callable reference to the page's gen_isSubscribed_fn, bound to the world lookup functions.
internal class SubscribedCheck : (Number) -> Boolean {
    private val findWorldById: KFunction<Any>
    private val isWorldSubscribedOrOfficialLocal: KFunction<Boolean>
    constructor(findWorldById: KFunction<Any>, isWorldSubscribedOrOfficialLocal: KFunction<Boolean>) {
        this.findWorldById = findWorldById
        this.isWorldSubscribedOrOfficialLocal = isWorldSubscribedOrOfficialLocal
    }
    /**
     * The result comes entirely from gen_isSubscribed_fn, and this class adds no logic of its own.
     */
    override operator fun invoke(worldId: Number): Boolean {
        return GenPagesCharacterCreate.gen_isSubscribed_fn(findWorldById, isWorldSubscribedOrOfficialLocal, worldId)
    }
}
