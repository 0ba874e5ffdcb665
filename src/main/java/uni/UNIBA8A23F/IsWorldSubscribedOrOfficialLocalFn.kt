/*
 * A zero-argument check bound to the world ref and two helpers; each call re-runs the page's
 * static test, so it reflects the ref's current value.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class IsWorldSubscribedOrOfficialLocalFn(private val worldIsOfficial: KFunction<Boolean>, private val world: Ref<Any>, private val worldId: KFunction<Number>): () -> Boolean {
    override operator fun invoke(): Boolean {
        return GenPagesWorkshopDetail.`setup$lambda$19$gen_isWorldSubscribedOrOfficialLocal_fn`(this.worldIsOfficial, this.world, this.worldId)
    }
}
