/*
 * A stateless singleton that calls GenPagesGamePanelRag.genGoBack when invoked; it takes no
 * arguments and returns nothing.
 */
package uni.UNIBA8A23F

object SetupGoBackFn : () -> Unit {
	override fun invoke() {
		return GenPagesGamePanelRag.genGoBack()
	}
}
