/*
 * Forwards each call to gen_refreshTheme_fn, which reapplies the theme through initTheme.
 */
package uni.UNIBA8A23F

/**
 * Stateless singleton that takes no dark-mode ref, unlike IconByTheme.
 */
object GenPagesGamePanelInventoryCompanionSetup1RefreshTheme1: () -> Unit {
    override fun invoke() {
        return GenPagesGamePanelInventory.gen_refreshTheme_fn()
    }
}
