/*
 * Captures the world ref and hands it to GenPagesWorkshopDetail on every call, returning the
 * String result.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

@Suppress("UNCHECKED_CAST")
internal class WorldTypeFn(private val world: Ref<Any?>): () -> String {
    override fun invoke(): String {
        return GenPagesWorkshopDetail.`setup$lambda$19$gen_worldType_fn`(world)
    }
}
