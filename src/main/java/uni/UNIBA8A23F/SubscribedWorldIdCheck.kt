/*
 * Stateless function object that forwards a world id to gen_isSubscribedWorldId_fn.
 */
package uni.UNIBA8A23F

internal object SubscribedWorldIdCheck : (Number) -> Boolean {
    override operator fun invoke(worldId: Number): Boolean {
        return GenPagesCharacterCreate.gen_isSubscribedWorldId_fn(worldId)
    }
}
