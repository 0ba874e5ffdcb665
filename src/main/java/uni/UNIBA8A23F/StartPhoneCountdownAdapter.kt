/*
 * Function1 that forwards a second count to gen_startPhoneCountdown_fn, together with the
 * phoneResendSeconds Ref and the phoneTimer holder.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

/**
 * phoneTimer is a mutable ObjectRef box, so a timer value stored by one call is visible to later
 * calls.
 */
internal class StartPhoneCountdownAdapter(private val phoneResendSeconds: Ref<Number>, private val phoneTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>): Function1<Number, Unit> {
    override fun invoke(seconds: Number) {
        GenPagesProfileAccountSecurity.`setup$lambda$17$gen_startPhoneCountdown_fn`(phoneResendSeconds, phoneTimer, seconds)
    }
}
