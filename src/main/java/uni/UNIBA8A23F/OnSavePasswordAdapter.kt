/*
 * Holds the eight values gen_onSavePassword_fn needs, so the save can run as a no-argument
 * callback. The Refs are passed as objects rather than as read values, so the helper sees what
 * they hold when the callback fires.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class OnSavePasswordAdapter(private val savingPassword: Ref<Boolean>, private val currentPhone: ComputedRef<String>, private val normalizeCode: KFunction<String>, private val passwordCode: Ref<String>, private val normalizePasswordText: KFunction<String>, private val newPassword: Ref<String>, private val confirmPassword: Ref<String>, private val isValidPhone: KFunction<Boolean>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        // Several arguments share a type, such as the three Ref<String> values and the two
        // KFunction<String> normalizers. A reordered argument here would still compile, so the
        // order must match the helper's parameters.
        return GenPagesProfileAccountSecurity.`setup$lambda$17$gen_onSavePassword_fn`(savingPassword, currentPhone, normalizeCode, passwordCode, normalizePasswordText, newPassword, confirmPassword, isValidPhone)
    }
}
