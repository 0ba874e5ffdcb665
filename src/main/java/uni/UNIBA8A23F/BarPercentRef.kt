package uni.UNIBA8A23F

// Reference to the play page's local gen_barPercent_fn.
internal object BarPercentRef : Function2<Any, Any, String> {
    /**
     * Both untyped arguments are forwarded untouched, value first, then max.
     */
    override fun invoke(value: Any, max: Any): String {
        return GenPagesGamePlay.`setup$lambda$104$gen_barPercent_fn`(value, max)
    }
}
