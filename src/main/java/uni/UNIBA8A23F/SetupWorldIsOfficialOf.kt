/*
 * Singleton callable that takes an untyped world and returns gen_worldIsOfficialOf_fn's Boolean
 * for it.
 */
package uni.UNIBA8A23F

object SetupWorldIsOfficialOf : (Any) -> Boolean {
    override fun invoke(world: Any): Boolean {
        return GenPagesWorkshopBrowse.gen_worldIsOfficialOf_fn(world)
    }
}
