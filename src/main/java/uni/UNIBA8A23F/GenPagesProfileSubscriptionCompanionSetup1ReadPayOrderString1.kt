/*
 * Function value that turns a non-null payment result into a String, keeping one readPayField
 * reference for every call.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

/**
 * Same shape as GenPagesProfileSubscriptionCompanionSetup1ReadPayOrderNo1, but it delegates to the readPayOrderString helper instead.
 */
class GenPagesProfileSubscriptionCompanionSetup1ReadPayOrderString1 : (Any) -> String {
	private val readPayField: KFunction<String>
	/**
	 * The reference is assigned only here and the class holds no other state, so calls do not
	 * affect each other.
	 */
	constructor(readPayField: KFunction<String>) {
		this.readPayField = readPayField
	}
	override fun invoke(payResult: Any): String {
		return GenPagesProfileSubscription.setupLambda44_gen_readPayOrderString_fn(this.readPayField, payResult)
	}
}
