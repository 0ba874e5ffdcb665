package uni.UNIBA8A23F

// Function reference to the toBoundInt helper declared inside GenPagesGamePanelRag's setup.
internal object ToBoundInt : Function4<Any, Number, Number, Number, Number> {
	/**
	 * One shared instance serves every caller, since the object holds no state.
	 */
	override fun invoke(value: Any, fallback: Number, min: Number, max: Number): Number {
		return GenPagesGamePanelRag.`setup$lambda$32$gen_toBoundInt_fn`(value, fallback, min, max)
	}
}
