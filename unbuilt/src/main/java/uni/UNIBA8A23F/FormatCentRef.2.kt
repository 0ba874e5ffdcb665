package uni.UNIBA8A23F

/**
 * Any Number subtype is accepted and forwarded without validation here.
 */
object FormatCentRef : ((Number) -> String) {
  override fun invoke(value: Number): String {
    return GenPagesProfileSubscription.`setup$lambda$44$gen_formatCent_fn`(value);
  }
}
