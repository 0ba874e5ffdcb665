/*
 * Stateless (Any) -> String singleton that returns
 * GenPagesIndexIndex.setupLambda50GenWorldCoverImageFn's result for the given world.
 */
package uni.UNIBA8A23F

object GenPagesIndexIndexCompanionSetupWorldCoverImage: (Any) -> String {
    override operator fun invoke(world: Any): String {
        return GenPagesIndexIndex.setupLambda50GenWorldCoverImageFn(world)
    }
}
