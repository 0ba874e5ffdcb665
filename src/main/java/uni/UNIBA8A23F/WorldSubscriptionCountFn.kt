/*
 * Forwards the captured world ref to GenPagesWorkshopDetail on each call; because the ref is held,
 * every call reads its current value.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

@Suppress("UNCHECKED_CAST")
internal class WorldSubscriptionCountFn(private val world: Ref<Any?>): () -> Number {
    override fun invoke(): Number {
        return GenPagesWorkshopDetail.`setup$lambda$19$gen_worldSubscriptionCount_fn`(world)
    }
}
