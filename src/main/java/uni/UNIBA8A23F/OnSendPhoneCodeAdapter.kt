/*
 * Packages the send-phone-code inputs into one no-argument callback for gen_onSendPhoneCode_fn.
 * These are the sending flag, the resend-seconds Ref, the new and current phone values, the phone
 * check and a countdown starter.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.reflect.KFunction

internal class OnSendPhoneCodeAdapter(private val sendingPhoneCode: Ref<Boolean>, private val phoneResendSeconds: Ref<Number>, private val newPhone: Ref<String>, private val isValidPhone: KFunction<Boolean>, private val currentPhone: ComputedRef<String>, private val startPhoneCountdown: KFunction<Unit>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        // newPhone and currentPhone are passed as live references. The helper therefore reads
        // their values at call time, not when this adapter was built.
        return GenPagesProfileAccountSecurity.`setup$lambda$17$gen_onSendPhoneCode_fn`(sendingPhoneCode, phoneResendSeconds, newPhone, isValidPhone, currentPhone, startPhoneCountdown)
    }
}
