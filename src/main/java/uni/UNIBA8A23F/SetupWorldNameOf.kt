/*
 * Singleton callable that takes an untyped world and returns gen_worldNameOf_fn's string for it.
 */
package uni.UNIBA8A23F

object SetupWorldNameOf : (Any) -> String {
    override fun invoke(world: Any): String {
        return GenPagesWorkshopBrowse.gen_worldNameOf_fn(world)
    }
}
