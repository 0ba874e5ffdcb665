/*
 * Supplies a no-argument text producer that, on each call, forwards the captured discount computed
 * value and its three formatting functions to the page helper.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

class DiscountPaidTextRef(private val subscriptionDiscount: ComputedRef<Number>, private val translate: KFunction<String>, private val discountZheStr: KFunction<String>, private val discountSavePct: KFunction<String>) : (() -> String) {
  override fun invoke(): String {
    return GenPagesProfileSubscription.`setup$lambda$44$gen_discountPaidText_fn`(subscriptionDiscount, translate, discountZheStr, discountSavePct);
  }
}
