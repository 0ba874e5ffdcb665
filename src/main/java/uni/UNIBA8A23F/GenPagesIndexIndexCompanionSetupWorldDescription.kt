/*
 * Stateless (Any) -> String singleton that returns
 * GenPagesIndexIndex.setupLambda50GenWorldDescriptionFn's result for the given world.
 */
package uni.UNIBA8A23F

object GenPagesIndexIndexCompanionSetupWorldDescription: (Any) -> String {
    override operator fun invoke(world: Any): String {
        return GenPagesIndexIndex.setupLambda50GenWorldDescriptionFn(world)
    }
}
