/*
 * Stateless (Boolean) -> Unit singleton that passes the visible flag to
 * GenPagesIndexIndex.setupLambda50GenSetTabBarVisibleFn.
 */
package uni.UNIBA8A23F

object GenPagesIndexIndexCompanionSetupSetTabBarVisible: (Boolean) -> Unit {
    override operator fun invoke(visible: Boolean) {
        return GenPagesIndexIndex.setupLambda50GenSetTabBarVisibleFn(visible)
    }
}
