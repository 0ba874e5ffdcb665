/*
 * Bundles captured page refs and a callback into a no-argument function that forwards them to a
 * GenPagesAuthLogin handler.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SwitchToResetPasswordFunction(private val isLogin: Ref<Boolean>, private val isResetPassword: Ref<Boolean>, private val smsCode: Ref<String>, private val password: Ref<String>, private val confirmPassword: Ref<String>, private val clearResendCountdown: KFunction<Unit>) :
    Function0<Unit> {
    override fun invoke() {
        // Each call passes the same Ref objects, so the handler sees their current values rather
        // than values taken at construction.
        return GenPagesAuthLogin.`setup$lambda$28$gen_switchToResetPassword_fn`(isLogin, isResetPassword, smsCode, password, confirmPassword, clearResendCountdown)
    }
}
