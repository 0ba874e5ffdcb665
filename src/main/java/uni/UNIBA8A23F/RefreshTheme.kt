/*
 * Stateless singleton that forwards each call to GenPagesAuthLogin's theme routine.
 */
package uni.UNIBA8A23F

internal object RefreshTheme : Function0<Unit> {
    override fun invoke() {
        GenPagesAuthLogin.`setup$lambda$28$gen_refreshTheme_fn`();
    }
}
