package uni.UNIBA8A23F

/**
 * Singleton no-argument handler that forwards to the page's go-back function and captures no
 * state.
 */
object GoBack: () -> Unit {
    override fun invoke() {
        return GenPagesGamePanelInventory.gen_goBack_fn()
    }
}
