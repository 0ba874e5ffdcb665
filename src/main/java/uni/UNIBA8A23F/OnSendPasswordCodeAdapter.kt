/*
 * Packages the send-password-code inputs into one no-argument callback. These are the sending
 * flag, the resend-seconds Ref, the current phone, the phone check and a countdown starter.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

internal class OnSendPasswordCodeAdapter(private val sendingPasswordCode: Ref<Boolean>, private val passwordResendSeconds: Ref<Number>, private val currentPhone: ComputedRef<String>, private val isValidPhone: KFunction<Boolean>, private val startPasswordCountdown: KFunction<Unit>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        // All inputs are passed on as captured. The promise is returned without being awaited, so
        // a caller that needs the result must wait on it.
        return GenPagesProfileAccountSecurity.`setup$lambda$17$gen_onSendPasswordCode_fn`(sendingPasswordCode, passwordResendSeconds, currentPhone, isValidPhone, startPasswordCountdown)
    }
}
