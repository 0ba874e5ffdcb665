/*
 * Loads a world asynchronously by passing the bound normalizer, detail applier and key builder,
 * with the id, to the page's static loader, and returns its promise.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class LoadWorldFn(private val normalizeWorld: KFunction<Any>, private val applyWorldDetail: KFunction<Unit>, private val worldCacheKey: KFunction<String>): (Number) -> UTSPromise<Unit> {
    override operator fun invoke(worldId: Number): UTSPromise<Unit> {
        // The key builder comes last here but first in the cached loader, so each order must match
        // its own static signature.
        return GenPagesWorkshopDetail.`setup$lambda$19$gen_loadWorld_fn`(this.normalizeWorld, this.applyWorldDetail, this.worldCacheKey, worldId)
    }
}
