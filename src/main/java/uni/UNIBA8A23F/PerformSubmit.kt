/*
 * Bundles every form field, mode flag and helper the submit routine needs and forwards them to
 * GenPagesAuthLogin's performSubmit routine, returning its promise. The twelve references are
 * stored, not copied, so each call sees the field values current at that moment. The text
 * normalizers and switchToLogin arrive as KFunction values, so their argument types are not
 * checked here.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class PerformSubmit : Function0<UTSPromise<Unit>> {
    private val phone: Ref<String>
    private val tr: KFunction<String>
    private val isLogin: Ref<Boolean>
    private val isResetPassword: Ref<Boolean>
    private val nickname: Ref<String>
    private val normalizeSmsCodeText: KFunction<String>
    private val smsCode: Ref<String>
    private val normalizePasswordText: KFunction<String>
    private val password: Ref<String>
    private val confirmPassword: Ref<String>
    private val isSubmitting: Ref<Boolean>
    private val switchToLogin: KFunction<Unit>
    constructor(phone: Ref<String>, tr: KFunction<String>, isLogin: Ref<Boolean>, isResetPassword: Ref<Boolean>, nickname: Ref<String>, normalizeSmsCodeText: KFunction<String>, smsCode: Ref<String>, normalizePasswordText: KFunction<String>, password: Ref<String>, confirmPassword: Ref<String>, isSubmitting: Ref<Boolean>, switchToLogin: KFunction<Unit>) : super() {
        this.phone = phone
        this.tr = tr
        this.isLogin = isLogin
        this.isResetPassword = isResetPassword
        this.nickname = nickname
        this.normalizeSmsCodeText = normalizeSmsCodeText
        this.smsCode = smsCode
        this.normalizePasswordText = normalizePasswordText
        this.password = password
        this.confirmPassword = confirmPassword
        this.isSubmitting = isSubmitting
        this.switchToLogin = switchToLogin
    }
    /**
     * Argument order must match the routine's parameter list exactly; several neighbours share a
     * type, such as Ref<String> or Ref<Boolean>, so a swap would still compile.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesAuthLogin.`setup$lambda$28$gen_performSubmit_fn`(phone, tr, isLogin, isResetPassword, nickname, normalizeSmsCodeText, smsCode, normalizePasswordText, password, confirmPassword, isSubmitting, switchToLogin);
    }
}
