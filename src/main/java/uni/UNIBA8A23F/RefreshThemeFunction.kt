/*
 * A singleton no-argument function value that only calls gen_refreshTheme_fn.
 */
package uni.UNIBA8A23F

internal object RefreshThemeFunction : () -> Unit {
    override fun invoke() {
        return GenPagesCharacterList.gen_refreshTheme_fn()
    }
}
