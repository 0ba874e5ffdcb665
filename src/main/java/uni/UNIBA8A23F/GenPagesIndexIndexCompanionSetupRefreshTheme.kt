/*
 * Stateless () -> Unit singleton; invoking it only calls
 * GenPagesIndexIndex.setupLambda50GenRefreshThemeFn.
 */
package uni.UNIBA8A23F

object GenPagesIndexIndexCompanionSetupRefreshTheme: () -> Unit {
    override operator fun invoke() {
        return GenPagesIndexIndex.setupLambda50GenRefreshThemeFn()
    }
}
