/*
 * Stateless singleton that turns any error, including null, into text through the page helper.
 */
package uni.UNIBA8A23F

object DescribeRequestErrorRef : ((Any?) -> String) {
  override fun invoke(error: Any?): String {
    return GenPagesProfileSubscription.`setup$lambda$44$gen_describeRequestError_fn`(error);
  }
}
