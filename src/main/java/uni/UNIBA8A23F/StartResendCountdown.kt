/*
 * Binds the seconds ref and shared timer holder into a callable that forwards each requested
 * seconds count to GenPagesAuthLogin's countdown starter.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

internal class StartResendCountdown(
    private val resendSeconds: Ref<Number>,
    private val resendTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>
) : Function1<Number, Unit> {
    override fun invoke(seconds: Number) {
        GenPagesAuthLogin.`setup$lambda$28$gen_startResendCountdown_fn`(resendSeconds, resendTimer, seconds);
    }
}
