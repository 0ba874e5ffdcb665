/*
 * Stateless () -> Boolean singleton that returns whatever
 * GenPagesIndexIndex.setupLambda50GenShouldPlayLaunchOverlayFn returns.
 */
package uni.UNIBA8A23F

object GenPagesIndexIndexCompanionSetupShouldPlayLaunchOverlay: () -> Boolean {
    override operator fun invoke(): Boolean {
        return GenPagesIndexIndex.setupLambda50GenShouldPlayLaunchOverlayFn()
    }
}
