/*
 * Singleton exposing the subscription page's formatTime helper as a (String?) -> String function
 * value.
 */
package uni.UNIBA8A23F

/**
 * A null time reaches the helper unchanged; the result is non-null.
 */
object GenPagesProfileSubscriptionCompanionSetup1FormatTime1 : ((String?) -> String) {
  override fun invoke(time: String?): String {
    return GenPagesProfileSubscription.`setup$lambda$44$gen_formatTime_fn`(time);
  }
}
