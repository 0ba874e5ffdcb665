package uni.UNIBA8A23F

/**
 * Takes no state, so one shared object forwards every call.
 */
object RefreshTheme : Function0<Unit> {
    override fun invoke() {
        return gen_refreshTheme_fn()
    }
}
