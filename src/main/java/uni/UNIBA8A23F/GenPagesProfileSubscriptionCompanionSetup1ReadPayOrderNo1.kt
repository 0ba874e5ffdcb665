/*
 * Single-argument function value that turns a non-null payment result into a String, holding one
 * readPayField reference for its whole lifetime.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

/**
 * Forwards the captured readPayField function, together with the payment result, to the shared
 * helper.
 */
class GenPagesProfileSubscriptionCompanionSetup1ReadPayOrderNo1 : (Any) -> String {
	private val readPayField: KFunction<String>
	/**
	 * Set once here and never reassigned, so every call uses the same field reader.
	 */
	constructor(readPayField: KFunction<String>) {
		this.readPayField = readPayField
	}
	override fun invoke(payResult: Any): String {
		return GenPagesProfileSubscription.setupLambda44_gen_readPayOrderNo_fn(this.readPayField, payResult)
	}
}
