/*
 * Stateless (Any) -> Number singleton that hands each world to
 * GenPagesIndexIndex.setupLambda50GenWorldIdFn.
 */
package uni.UNIBA8A23F

object GenPagesIndexIndexCompanionSetupWorldId: (Any) -> Number {
    override operator fun invoke(world: Any): Number {
        return GenPagesIndexIndex.setupLambda50GenWorldIdFn(world)
    }
}
