/*
 * Singleton (Number) -> String value; each call returns whatever the formatNum helper of
 * GenPagesProfileSubscription returns.
 */
package uni.UNIBA8A23F

/**
 * Stateless; the Number is passed straight through to the helper.
 */
object GenPagesProfileSubscriptionCompanionSetup1FormatNum1 : ((Number) -> String) {
  override fun invoke(value: Number): String {
    return GenPagesProfileSubscription.`setup$lambda$44$gen_formatNum_fn`(value);
  }
}
