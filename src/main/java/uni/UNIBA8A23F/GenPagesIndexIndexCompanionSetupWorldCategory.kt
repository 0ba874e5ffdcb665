/*
 * Stateless (Any) -> String singleton that hands each world to
 * GenPagesIndexIndex.setupLambda50GenWorldCategoryFn.
 */
package uni.UNIBA8A23F

object GenPagesIndexIndexCompanionSetupWorldCategory: (Any) -> String {
    override operator fun invoke(world: Any): String {
        return GenPagesIndexIndex.setupLambda50GenWorldCategoryFn(world)
    }
}
