/*
 * Wraps the world-detail update as a function object that holds the page's world, rating, message
 * and subscription refs, and passes them with each raw payload to the page's static handler.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ApplyWorldDetailFn(private val world: Ref<Any>, private val userRating: Ref<Number>, private val rateMsg: Ref<String>, private val lt: KFunction<String>, private val isSubscribed: Ref<Boolean>, private val isWorldSubscribedOrOfficialLocal: KFunction<Boolean>): (Any) -> Unit {
    override operator fun invoke(raw: Any): Unit {
        // The refs go in as objects, not values, so any writes the handler makes reach the page
        // state.
        return GenPagesWorkshopDetail.`setup$lambda$19$gen_applyWorldDetail_fn`(this.world, this.userRating, this.rateMsg, this.lt, this.isSubscribed, this.isWorldSubscribedOrOfficialLocal, raw)
    }
}
