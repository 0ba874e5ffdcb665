/*
 * Bundles a normalizeWorld function and a world ref captured at construction, and forwards both
 * with each Number argument to GenPagesWorkshopDetail, returning its promise unchanged.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

@Suppress("UNCHECKED_CAST")
internal class RefreshWorldRatingFn(private val normalizeWorld: KFunction<Any>, private val world: Ref<Any?>): (Number) -> UTSPromise<Unit> {
    override fun invoke(data: Number): UTSPromise<Unit> {
        return GenPagesWorkshopDetail.`setup$lambda$19$gen_refreshWorldRating_fn`(normalizeWorld, world, data)
    }
}
