/*
 * Stateless singleton mapping a number to text by delegating to the page helper.
 */
package uni.UNIBA8A23F

object DiscountZheStrRef : ((Number) -> String) {
  override fun invoke(value: Number): String {
    return GenPagesProfileSubscription.`setup$lambda$44$gen_discountZheStr_fn`(value);
  }
}
