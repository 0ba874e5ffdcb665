/*
 * Checks the cache for a world id by passing the bound key builder, normalizer and detail applier,
 * with that id, to the page's static loader, and returns its Boolean.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class LoadCachedWorldFn(private val worldCacheKey: KFunction<String>, private val normalizeWorld: KFunction<Any>, private val applyWorldDetail: KFunction<Unit>): (Number) -> Boolean {
    override operator fun invoke(requestedWorldId: Number): Boolean {
        return GenPagesWorkshopDetail.`setup$lambda$19$gen_loadCachedWorld_fn`(this.worldCacheKey, this.normalizeWorld, this.applyWorldDetail, requestedWorldId)
    }
}
