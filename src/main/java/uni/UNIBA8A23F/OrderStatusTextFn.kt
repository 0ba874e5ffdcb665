/*
 * Callable that stores one function reference returning a String and passes it, with each order
 * row, to setupLambda44_gen_orderStatusText_fn.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

class OrderStatusTextFn : (Any) -> String {
	private val orderStatus: KFunction<String>
	constructor(orderStatus: KFunction<String>) {
		this.orderStatus = orderStatus
	}
	override fun invoke(orderRow: Any): String {
		return GenPagesProfileSubscription.setupLambda44_gen_orderStatusText_fn(this.orderStatus, orderRow)
	}
}
