/*
 * Wraps GenPagesAuthLogin's countdown-clearing routine as a no-argument callable bound to the
 * shared timer holder and seconds ref.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

internal class ClearResendCountdown(
    private val resendTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val resendSeconds: Ref<Number>
) : Function0<Unit> {
    override fun invoke() {
        GenPagesAuthLogin.`setup$lambda$28$gen_clearResendCountdown_fn`(resendTimer, resendSeconds);
    }
}
