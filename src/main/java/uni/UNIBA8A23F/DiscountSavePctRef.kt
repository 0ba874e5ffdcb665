/*
 * Stateless singleton mapping a number to text by delegating to the page helper.
 */
package uni.UNIBA8A23F

object DiscountSavePctRef : ((Number) -> String) {
  override fun invoke(value: Number): String {
    return GenPagesProfileSubscription.`setup$lambda$44$gen_discountSavePct_fn`(value);
  }
}
