package uni.UNIBA8A23F

// Reference to the play page's local gen_clampPercent_fn.
internal object ClampPercentRef : Function1<Any, String> {
    /**
     * Returns a String rather than a number, unlike ClampAffinityRef.
     */
    override fun invoke(value: Any): String {
        return GenPagesGamePlay.`setup$lambda$104$gen_clampPercent_fn`(value)
    }
}
