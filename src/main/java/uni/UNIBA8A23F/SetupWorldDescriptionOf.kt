/*
 * Singleton callable that takes an untyped world and returns gen_worldDescriptionOf_fn's string
 * for it.
 */
package uni.UNIBA8A23F

object SetupWorldDescriptionOf : (Any) -> String {
    override fun invoke(world: Any): String {
        return GenPagesWorkshopBrowse.gen_worldDescriptionOf_fn(world)
    }
}
