/*
 * Lets the index page keep gen_refreshTheme_fn as a stored () -> Unit value; every instance
 * behaves the same.
 */
package uni.UNIBA8A23F

/**
 * Callable that forwards to gen_refreshTheme_fn with no captured state.
 */
class GenPagesProfileIndexCompanionSetup1RefreshTheme1 : () -> Unit {
    override operator fun invoke() {
        return GenPagesProfileIndex.gen_refreshTheme_fn()
    }
}
