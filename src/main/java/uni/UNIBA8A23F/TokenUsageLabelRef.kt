/*
 * Stateless singleton that turns any value into a label string through
 * GenPagesProfileBalance.genTokenUsageLabelFn.
 */
package uni.UNIBA8A23F

object TokenUsageLabelRef: (Any) -> String {
	override fun invoke(u: Any): String {
		return GenPagesProfileBalance.genTokenUsageLabelFn(u)
	}
}
