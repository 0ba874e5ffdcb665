/*
 * Turns any error value into a String by calling a GenPagesProfileSubscription helper, which
 * receives the captured readLooseField reference before the error.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

/**
 * error may be null; it is forwarded unchanged with readLooseField.
 */
class GenPagesProfileSubscriptionCompanionSetup1DescribeError1(private val readLooseField: KFunction<Any?>) : ((Any?) -> String) {
  override fun invoke(error: Any?): String {
    return GenPagesProfileSubscription.`setup$lambda$44$gen_describeError_fn`(readLooseField, error);
  }
}
