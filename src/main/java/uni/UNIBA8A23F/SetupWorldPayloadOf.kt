/*
 * Singleton callable that takes an untyped world and returns gen_worldPayloadOf_fn's untyped
 * result for it.
 */
package uni.UNIBA8A23F

object SetupWorldPayloadOf : (Any) -> Any {
    override fun invoke(world: Any): Any {
        return GenPagesWorkshopBrowse.gen_worldPayloadOf_fn(world)
    }
}
