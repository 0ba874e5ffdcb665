/*
 * Function1 that forwards a second count to gen_startPasswordCountdown_fn, together with the
 * passwordResendSeconds Ref and the passwordTimer holder.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

/**
 * passwordTimer is a mutable ObjectRef box, so a timer value stored by one call is visible to
 * later calls.
 */
internal class StartPasswordCountdownAdapter(private val passwordResendSeconds: Ref<Number>, private val passwordTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>): Function1<Number, Unit> {
    override fun invoke(seconds: Number) {
        GenPagesProfileAccountSecurity.`setup$lambda$17$gen_startPasswordCountdown_fn`(passwordResendSeconds, passwordTimer, seconds)
    }
}
