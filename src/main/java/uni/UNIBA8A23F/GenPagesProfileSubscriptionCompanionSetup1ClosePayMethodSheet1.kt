/*
 * Gives setup code a no-argument callback that passes the captured Ref to a
 * GenPagesProfileSubscription helper on every call.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

/**
 * Holds the visibility Ref itself, not a Boolean snapshot of it.
 */
class GenPagesProfileSubscriptionCompanionSetup1ClosePayMethodSheet1(private val showPayMethodSheet: Ref<Boolean>) : (() -> Unit) {
  override fun invoke() {
    GenPagesProfileSubscription.`setup$lambda$44$gen_closePayMethodSheet_fn`(showPayMethodSheet);
  }
}
