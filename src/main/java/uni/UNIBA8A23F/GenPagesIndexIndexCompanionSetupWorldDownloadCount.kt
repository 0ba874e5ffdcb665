/*
 * Stateless (Any) -> Number singleton that returns
 * GenPagesIndexIndex.setupLambda50GenWorldDownloadCountFn's result for the given world.
 */
package uni.UNIBA8A23F

object GenPagesIndexIndexCompanionSetupWorldDownloadCount: (Any) -> Number {
    override operator fun invoke(world: Any): Number {
        return GenPagesIndexIndex.setupLambda50GenWorldDownloadCountFn(world)
    }
}
