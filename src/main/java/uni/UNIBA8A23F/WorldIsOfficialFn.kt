/*
 * Captures the world ref and passes it to GenPagesWorkshopDetail on every call, returning the
 * Boolean result.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

@Suppress("UNCHECKED_CAST")
internal class WorldIsOfficialFn(private val world: Ref<Any?>): () -> Boolean {
    override fun invoke(): Boolean {
        return GenPagesWorkshopDetail.`setup$lambda$19$gen_worldIsOfficial_fn`(world)
    }
}
