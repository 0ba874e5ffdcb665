/*
 * Singleton callable that takes an untyped world and returns gen_worldIdOf_fn's Number for it.
 */
package uni.UNIBA8A23F

object SetupWorldIdOf : (Any) -> Number {
    override fun invoke(world: Any): Number {
        return GenPagesWorkshopBrowse.gen_worldIdOf_fn(world)
    }
}
