/*
 * A start action bound only to the world-id reader, which it forwards to the page's static start
 * handler on each call.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class OnStartFn(private val worldId: KFunction<Number>): () -> Unit {
    override operator fun invoke(): Unit {
        return GenPagesWorkshopDetail.`setup$lambda$19$gen_onStart_fn`(this.worldId)
    }
}
