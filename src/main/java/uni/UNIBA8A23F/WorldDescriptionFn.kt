/*
 * Holds the world ref and passes it to GenPagesWorkshopDetail on each call, returning the String
 * produced.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

@Suppress("UNCHECKED_CAST")
internal class WorldDescriptionFn(private val world: Ref<Any?>): () -> String {
    override fun invoke(): String {
        return GenPagesWorkshopDetail.`setup$lambda$19$gen_worldDescription_fn`(world)
    }
}
