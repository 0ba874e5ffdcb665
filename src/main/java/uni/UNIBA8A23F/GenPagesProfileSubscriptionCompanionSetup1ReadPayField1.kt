/*
 * Bundles three function references fixed at construction and, on each call, passes them with the
 * payment result and key to one GenPagesProfileSubscription helper, returning its String
 * unchanged.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

class GenPagesProfileSubscriptionCompanionSetup1ReadPayField1 : (Any, String) -> String {
	private val readPayResultSource: KFunction<Any?>
	private val extractStringFieldFromJsonText: KFunction<String>
	private val readLooseField: KFunction<Any?>
	/**
	 * readPayResultSource and readLooseField both return Any?, so swapping them still compiles.
	 * Keep the order the helper expects. The result is always a non-null String.
	 */
	constructor(readPayResultSource: KFunction<Any?>, extractStringFieldFromJsonText: KFunction<String>, readLooseField: KFunction<Any?>) {
		this.readPayResultSource = readPayResultSource
		this.extractStringFieldFromJsonText = extractStringFieldFromJsonText
		this.readLooseField = readLooseField
	}
	/**
	 * Nothing is checked or copied here: payResult must be non-null, and key and the three
	 * references go through as they are.
	 */
	override fun invoke(payResult: Any, key: String): String {
		return GenPagesProfileSubscription.setupLambda44_gen_readPayField_fn(this.readPayResultSource, this.extractStringFieldFromJsonText, this.readLooseField, payResult, key)
	}
}
