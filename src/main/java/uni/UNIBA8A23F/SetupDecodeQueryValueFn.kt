/*
 * A stateless singleton that passes a raw query value to GenPagesGamePanelRag.genDecodeQueryValue
 * and returns its result.
 */
package uni.UNIBA8A23F

object SetupDecodeQueryValueFn : (String) -> String {
	override fun invoke(raw: String): String {
		return GenPagesGamePanelRag.genDecodeQueryValue(raw)
	}
}
