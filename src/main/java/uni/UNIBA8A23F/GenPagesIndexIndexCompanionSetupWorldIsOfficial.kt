/*
 * Stateless (Any) -> Boolean singleton that returns
 * GenPagesIndexIndex.setupLambda50GenWorldIsOfficialFn's result for the given world.
 */
package uni.UNIBA8A23F

object GenPagesIndexIndexCompanionSetupWorldIsOfficial: (Any) -> Boolean {
    override operator fun invoke(world: Any): Boolean {
        return GenPagesIndexIndex.setupLambda50GenWorldIsOfficialFn(world)
    }
}
