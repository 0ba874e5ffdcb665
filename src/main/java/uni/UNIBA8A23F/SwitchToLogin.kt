/*
 * Captures the mode flags, SMS code and confirm-password refs plus the countdown clearer, and
 * forwards them on each call to GenPagesAuthLogin's switch-to-login routine.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SwitchToLogin(
    private val isLogin: Ref<Boolean>,
    private val isResetPassword: Ref<Boolean>,
    private val smsCode: Ref<String>,
    private val confirmPassword: Ref<String>,
    private val clearResendCountdown: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke() {
        GenPagesAuthLogin.`setup$lambda$28$gen_switchToLogin_fn`(isLogin, isResetPassword, smsCode, confirmPassword, clearResendCountdown);
    }
}
