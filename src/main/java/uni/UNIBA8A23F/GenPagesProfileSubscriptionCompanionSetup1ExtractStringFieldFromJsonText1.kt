/*
 * Stateless singleton exposing a GenPagesProfileSubscription helper as a two-String function
 * value; the helper alone decides the returned text.
 */
package uni.UNIBA8A23F

/**
 * Both arguments are non-null Strings, and the result is non-null.
 */
object GenPagesProfileSubscriptionCompanionSetup1ExtractStringFieldFromJsonText1 : ((String, String) -> String) {
  override fun invoke(jsonText: String, fieldName: String): String {
    return GenPagesProfileSubscription.`setup$lambda$44$gen_extractStringFieldFromJsonText_fn`(jsonText, fieldName);
  }
}
