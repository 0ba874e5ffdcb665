/*
 * Stateless singleton that runs GenPagesGamePanelMap's theme refresh with no arguments.
 */
package uni.UNIBA8A23F

// Reference to gen_refreshTheme_fn.
internal object RefreshThemeRef : Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesGamePanelMap.`setup$lambda$16$gen_refreshTheme_fn`()
    }
}
