/*
 * Stateless (Any) -> String singleton that hands each world to
 * GenPagesIndexIndex.setupLambda50GenWorldNameFn.
 */
package uni.UNIBA8A23F

object GenPagesIndexIndexCompanionSetupWorldName: (Any) -> String {
    override operator fun invoke(world: Any): String {
        return GenPagesIndexIndex.setupLambda50GenWorldNameFn(world)
    }
}
