/*
 * Singleton callable that takes an untyped world and returns gen_worldCoverImageOf_fn's string for
 * it.
 */
package uni.UNIBA8A23F

object SetupWorldCoverImageOf : (Any) -> String {
    override fun invoke(world: Any): String {
        return GenPagesWorkshopBrowse.gen_worldCoverImageOf_fn(world)
    }
}
