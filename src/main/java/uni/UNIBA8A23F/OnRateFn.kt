/*
 * Handles a rating choice: it binds the user-rating and message refs, the world ref, id and
 * counter readers, the computed rating display and a refresher, and returns the promise from the
 * page's static rating routine for each chosen value.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class OnRateFn(private val userRating: Ref<Number>, private val worldId: KFunction<Number>, private val world: Ref<Any>, private val worldSubscriptionCount: KFunction<Number>, private val worldDownloadCount: KFunction<Number>, private val ratingDisplay: ComputedRef<String>, private val rateMsg: Ref<String>, private val lt: KFunction<String>, private val refreshWorldRating: KFunction<UTSPromise<Unit>>): (Number) -> UTSPromise<Unit> {
    override operator fun invoke(value: Number): UTSPromise<Unit> {
        // Ten arguments go by position with the chosen value last, so any change to the static
        // routine's parameters must be mirrored here.
        return GenPagesWorkshopDetail.`setup$lambda$19$gen_onRate_fn`(this.userRating, this.worldId, this.world, this.worldSubscriptionCount, this.worldDownloadCount, this.ratingDisplay, this.rateMsg, this.lt, this.refreshWorldRating, value)
    }
}
