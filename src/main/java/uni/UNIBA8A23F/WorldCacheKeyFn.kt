/*
 * Keeps the prefix fixed at construction and passes it with each world id to
 * GenPagesWorkshopDetail, returning that String.
 */
package uni.UNIBA8A23F

@Suppress("UNCHECKED_CAST")
internal class WorldCacheKeyFn(private val worldDetailCachePrefix: String): (Number) -> String {
    override fun invoke(targetWorldId: Number): String {
        return GenPagesWorkshopDetail.`setup$lambda$19$gen_worldCacheKey_fn`(worldDetailCachePrefix, targetWorldId)
    }
}
