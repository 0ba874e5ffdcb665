package uni.UNIBA8A23F

/**
 * Stateless; the Number is passed straight through to the helper.
 */
object FormatNumRef : ((Number) -> String) {
  override fun invoke(value: Number): String {
    return GenPagesProfileSubscription.`setup$lambda$44$gen_formatNum_fn`(value);
  }
}
