/*
 * Callable that takes four function references at construction. On each call it passes them,
 * together with the order number, to setupLambda44_gen_pollUntilPaid_fn and returns that call's
 * UTSPromise.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class PollUntilPaidFn : (String) -> UTSPromise<Unit> {
	/**
	 * These references are set once in the constructor and reused on every invocation.
	 */
	private val loadOrders: KFunction<UTSPromise<Unit>>
	private val sleepMs: KFunction<UTSPromise<Unit>>
	private val loadQuota: KFunction<UTSPromise<Unit>>
	private val translate: KFunction<String>
	constructor(loadOrders: KFunction<UTSPromise<Unit>>, sleepMs: KFunction<UTSPromise<Unit>>, loadQuota: KFunction<UTSPromise<Unit>>, translate: KFunction<String>) {
		this.loadOrders = loadOrders
		this.sleepMs = sleepMs
		this.loadQuota = loadQuota
		this.translate = translate
	}
	override fun invoke(orderNo: String): UTSPromise<Unit> {
		return GenPagesProfileSubscription.setupLambda44_gen_pollUntilPaid_fn(this.loadOrders, this.sleepMs, this.loadQuota, this.translate, orderNo)
	}
}
