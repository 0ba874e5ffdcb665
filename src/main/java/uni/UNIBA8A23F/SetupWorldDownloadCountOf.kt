/*
 * Singleton callable that takes an untyped world and returns gen_worldDownloadCountOf_fn's Number
 * for it.
 */
package uni.UNIBA8A23F

object SetupWorldDownloadCountOf : (Any) -> Number {
    override fun invoke(world: Any): Number {
        return GenPagesWorkshopBrowse.gen_worldDownloadCountOf_fn(world)
    }
}
