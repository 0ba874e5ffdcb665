/*
 * Adapts the stored readLooseField reference into a no-argument Boolean function whose answer
 * comes entirely from a GenPagesProfileSubscription helper.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

/**
 * Function object over readLooseField; each call forwards that same captured reference.
 */
class GenPagesProfileSubscriptionCompanionSetup1CanOpenAlipayPayment1(private val readLooseField: KFunction<Any?>) : (() -> Boolean) {
  override fun invoke(): Boolean {
    return GenPagesProfileSubscription.`setup$lambda$44$gen_canOpenAlipayPayment_fn`(readLooseField);
  }
}
