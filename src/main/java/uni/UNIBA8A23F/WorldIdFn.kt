/*
 * Holds the world ref and forwards it to GenPagesWorkshopDetail on each call, returning the Number
 * result.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

@Suppress("UNCHECKED_CAST")
internal class WorldIdFn(private val world: Ref<Any?>): () -> Number {
    override fun invoke(): Number {
        return GenPagesWorkshopDetail.`setup$lambda$19$gen_worldId_fn`(world)
    }
}
