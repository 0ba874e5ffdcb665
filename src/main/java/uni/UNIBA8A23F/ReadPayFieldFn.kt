/*
 * Holds three function references and, on each call, passes them with the object and field name to
 * GenPagesProfileBalance's pay-field reader, returning its string result.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class ReadPayFieldFn : (Any, String) -> String {
	private val readPayResultSource: KFunction<Any?>
	private val extractStringFieldFromJsonText: KFunction<String?>
	private val readLooseField: KFunction<Any?>
	/**
	 * The references are stored as given and not called here; they run only when invoke forwards
	 * them.
	 */
	constructor(readPayResultSource: KFunction<Any?>, extractStringFieldFromJsonText: KFunction<String?>, readLooseField: KFunction<Any?>) : super() {
		this.readPayResultSource = readPayResultSource
		this.extractStringFieldFromJsonText = extractStringFieldFromJsonText
		this.readLooseField = readLooseField
	}
	/**
	 * Two of the stored references return nullable values, but this callable is typed to return a
	 * non-null String.
	 */
	override fun invoke(p0: Any, p1: String): String {
		return GenPagesProfileBalance.setupLambda86_gen_readPayField_fn(this.readPayResultSource, this.extractStringFieldFromJsonText, this.readLooseField, p0, p1);
	}
}
