/*
 * Singleton callable that takes an untyped world and returns gen_worldStatusOf_fn's string for it.
 */
package uni.UNIBA8A23F

object SetupWorldStatusOf : (Any) -> String {
    override fun invoke(world: Any): String {
        return GenPagesWorkshopBrowse.gen_worldStatusOf_fn(world)
    }
}
