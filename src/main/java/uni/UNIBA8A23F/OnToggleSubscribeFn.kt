/*
 * Toggles the subscription: it binds the official check, the world ref, the subscribed-flag ref,
 * and id and counter readers, and returns the promise from the page's static toggle routine on
 * each call.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class OnToggleSubscribeFn(private val worldIsOfficial: KFunction<Boolean>, private val lt: KFunction<String>, private val world: Ref<Any>, private val isSubscribed: Ref<Boolean>, private val worldId: KFunction<Number>, private val worldSubscriptionCount: KFunction<Number>, private val worldDownloadCount: KFunction<Number>): () -> UTSPromise<Unit> {
    /**
     * It takes no argument, so which way to toggle is left to the static routine, which holds the
     * live isSubscribed ref.
     */
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesWorkshopDetail.`setup$lambda$19$gen_onToggleSubscribe_fn`(this.worldIsOfficial, this.lt, this.world, this.isSubscribed, this.worldId, this.worldSubscriptionCount, this.worldDownloadCount)
    }
}
