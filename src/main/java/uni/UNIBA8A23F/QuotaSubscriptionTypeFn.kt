/*
 * Callable with no arguments that stores one function reference. Each call passes it to
 * setupLambda44_gen_quotaSubscriptionType_fn and returns the resulting String.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

class QuotaSubscriptionTypeFn : () -> String {
	private val mergedSubscriptionType: KFunction<String>
	constructor(mergedSubscriptionType: KFunction<String>) {
		this.mergedSubscriptionType = mergedSubscriptionType
	}
	override fun invoke(): String {
		return GenPagesProfileSubscription.setupLambda44_gen_quotaSubscriptionType_fn(this.mergedSubscriptionType)
	}
}
