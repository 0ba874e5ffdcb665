/*
 * Singleton callable that takes an untyped world and returns gen_worldHeatScoreOf_fn's Number for
 * it.
 */
package uni.UNIBA8A23F

object SetupWorldHeatScoreOf : (Any) -> Number {
    override fun invoke(world: Any): Number {
        return GenPagesWorkshopBrowse.gen_worldHeatScoreOf_fn(world)
    }
}
