/*
 * Stateless singleton that maps a string key to a string through GenPagesProfileBalance.genTFn.
 */
package uni.UNIBA8A23F

object TRef: (String) -> String {
	override fun invoke(key: String): String {
		return GenPagesProfileBalance.genTFn(key)
	}
}
