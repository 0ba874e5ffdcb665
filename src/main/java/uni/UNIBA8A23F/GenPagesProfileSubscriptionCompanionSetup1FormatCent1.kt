/*
 * Stateless singleton that turns a Number into a String through the subscription page's formatCent
 * helper.
 */
package uni.UNIBA8A23F

/**
 * Any Number subtype is accepted and forwarded without validation here.
 */
object GenPagesProfileSubscriptionCompanionSetup1FormatCent1 : ((Number) -> String) {
  override fun invoke(value: Number): String {
    return GenPagesProfileSubscription.`setup$lambda$44$gen_formatCent_fn`(value);
  }
}
