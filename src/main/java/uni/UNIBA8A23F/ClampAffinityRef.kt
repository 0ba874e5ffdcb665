package uni.UNIBA8A23F

// Reference to the play page's local gen_clampAffinity_fn.
internal object ClampAffinityRef : Function1<Any, Number> {
    /**
     * Accepts a value of any type; the result is always a non-null Number.
     */
    override fun invoke(value: Any): Number {
        return GenPagesGamePlay.`setup$lambda$104$gen_clampAffinity_fn`(value)
    }
}
