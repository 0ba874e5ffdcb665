/*
 * Wraps the character detail page's theme refresh as a no-argument function value that forwards
 * each call unchanged.
 */
package uni.UNIBA8A23F

/**
 * Takes no state, so one shared object forwards every call.
 */
object GenPagesCharacterDetailCompanionSetup1RefreshTheme1 : Function0<Unit> {
    override fun invoke() {
        return GenPagesCharacterDetail.gen_refreshTheme_fn()
    }
}
