/*
 * Holds the page state the send-code action needs and hands it, in one fixed order, to
 * GenPagesAuthLogin's send routine on each call. The refs are stored as references, not values, so
 * every call reads their current contents.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class OnSendSmsCode : Function0<UTSPromise<Unit>> {
    private val isLogin: Ref<Boolean>
    private val isResetPassword: Ref<Boolean>
    private val isSendingCode: Ref<Boolean>
    private val resendSeconds: Ref<Number>
    /**
     * A plain mutable box rather than a reactive Ref, so writes to it are not observed by the
     * view.
     */
    private val lastSendCodeAt: kotlin.jvm.internal.Ref.ObjectRef<Number>
    private val phone: Ref<String>
    private val tr: KFunction<String>
    /**
     * Passed on so the send routine can start the countdown itself; KFunction<Unit> does not state
     * its Number parameter.
     */
    private val startResendCountdown: KFunction<Unit>
    constructor(isLogin: Ref<Boolean>, isResetPassword: Ref<Boolean>, isSendingCode: Ref<Boolean>, resendSeconds: Ref<Number>, lastSendCodeAt: kotlin.jvm.internal.Ref.ObjectRef<Number>, phone: Ref<String>, tr: KFunction<String>, startResendCountdown: KFunction<Unit>) : super() {
        this.isLogin = isLogin
        this.isResetPassword = isResetPassword
        this.isSendingCode = isSendingCode
        this.resendSeconds = resendSeconds
        this.lastSendCodeAt = lastSendCodeAt
        this.phone = phone
        this.tr = tr
        this.startResendCountdown = startResendCountdown
    }
    /**
     * Returns the routine's promise directly, so callers can await the send.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesAuthLogin.`setup$lambda$28$gen_onSendSmsCode_fn`(isLogin, isResetPassword, isSendingCode, resendSeconds, lastSendCodeAt, phone, tr, startResendCountdown);
    }
}
