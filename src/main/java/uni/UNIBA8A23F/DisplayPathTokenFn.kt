package uni.UNIBA8A23F

// Forwards to the compiled gen_displayPathToken_fn local function of the game play page setup.
internal class DisplayPathTokenFn : Function1<String, String?> {
    /**
     * No captured state; the result depends only on the given value.
     */
    override fun invoke(value: String): String? {
        return GenPagesGamePlay.`setup$lambda$104$gen_displayPathToken_fn`(value)
    }
}
