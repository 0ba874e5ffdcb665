package uni.UNIBA8A23F

// Function reference to the toBoundNumber helper declared inside GenPagesGamePanelRag's setup.
internal object ToBoundNumber : Function4<Any, Number, Number, Number, Number> {
	/**
	 * Shares ToBoundInt's Function4 signature, so either can fill the same parameter.
	 */
	override fun invoke(value: Any, fallback: Number, min: Number, max: Number): Number {
		return GenPagesGamePanelRag.`setup$lambda$32$gen_toBoundNumber_fn`(value, fallback, min, max)
	}
}
