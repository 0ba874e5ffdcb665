/*
 * Packs the two getters, the world ref and the lt function into a no-argument callable. Each call
 * passes the same four captured values to the detail page's refreshTheme helper.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * worldId and worldName are getters, so no id or name is fixed at construction.
 */
internal class GenPagesWorkshopDetailCompanionSetup1RefreshTheme1(private val worldId: KFunction<Number>, private val worldName: KFunction<String>, private val world: Ref<Any>, private val lt: KFunction<String>): () -> Unit {
    override operator fun invoke(): Unit {
        return GenPagesWorkshopDetail.`setup$lambda$19$gen_refreshTheme_fn`(this.worldId, this.worldName, this.world, this.lt)
    }
}
