/*
 * Callable that holds one string function and passes it, with each input string, to
 * GenPagesProfileBalance.genTypeLabelFn.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

class TypeLabelRef: (String) -> String {
	private val t: KFunction<String>
	
	constructor(t: KFunction<String>) : super() {
		this.t = t
	}
	/**
	 * The parameter t shadows the field, so this.t is the stored function and a bare t is the
	 * input.
	 */
	override fun invoke(t: String): String {
		return GenPagesProfileBalance.genTypeLabelFn(this.t, t)
	}
}
