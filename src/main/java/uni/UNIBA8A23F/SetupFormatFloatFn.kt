/*
 * A stateless singleton that forwards a number to GenPagesGamePanelRag.genFormatFloat and returns
 * the string it yields.
 */
package uni.UNIBA8A23F

object SetupFormatFloatFn : (Number) -> String {
	override fun invoke(value: Number): String {
		return GenPagesGamePanelRag.genFormatFloat(value)
	}
}
