/*
 * Stateless singleton that turns any status value into a string through
 * GenPagesProfileBalance.genRorderStatusFn.
 */
package uni.UNIBA8A23F

object RorderStatusRef: (Any) -> String {
	override fun invoke(status: Any): String {
		return GenPagesProfileBalance.genRorderStatusFn(status)
	}
}
