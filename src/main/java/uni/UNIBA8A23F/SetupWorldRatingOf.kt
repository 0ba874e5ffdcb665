/*
 * Singleton callable that takes an untyped world and returns gen_worldRatingOf_fn's Number for it.
 */
package uni.UNIBA8A23F

object SetupWorldRatingOf : (Any) -> Number {
    override fun invoke(world: Any): Number {
        return GenPagesWorkshopBrowse.gen_worldRatingOf_fn(world)
    }
}
