/*
 * Adapts the captured orderStatus function into a predicate on any value by forwarding each call
 * to the page helper.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

class CanRepayOrderRef(private val orderStatus: KFunction<String>) : ((Any) -> Boolean) {
  override fun invoke(p0: Any): Boolean {
    return GenPagesProfileSubscription.`setup$lambda$44$gen_canRepayOrder_fn`(orderStatus, p0);
  }
}
