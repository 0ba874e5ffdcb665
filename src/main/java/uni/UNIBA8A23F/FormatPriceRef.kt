/*
 * Stateless singleton that turns a numeric price into text through the page helper.
 */
package uni.UNIBA8A23F

/// ===== 工具 =====

object FormatPriceRef : ((Number) -> String) {
  override fun invoke(value: Number): String {
    return GenPagesProfileSubscription.`setup$lambda$44$gen_formatPrice_fn`(value);
  }
}
