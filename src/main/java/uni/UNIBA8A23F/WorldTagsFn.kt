/*
 * Holds the world ref and passes it to GenPagesWorkshopDetail on each call, returning the UTSArray
 * of strings it gives back.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

@Suppress("UNCHECKED_CAST")
internal class WorldTagsFn(private val world: Ref<Any?>): () -> UTSArray<String> {
    override fun invoke(): UTSArray<String> {
        return GenPagesWorkshopDetail.`setup$lambda$19$gen_worldTags_fn`(world)
    }
}
