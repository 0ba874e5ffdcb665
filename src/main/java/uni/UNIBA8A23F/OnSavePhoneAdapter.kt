/*
 * Gathers the phone-change state and helpers into one no-argument callback that forwards them to
 * gen_onSavePhone_fn. It returns that function's UTSPromise directly.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class OnSavePhoneAdapter(private val savingPhone: Ref<Boolean>, private val newPhone: Ref<String>, private val normalizeCode: KFunction<String>, private val phoneCode: Ref<String>, private val isValidPhone: KFunction<Boolean>, private val currentPhone: ComputedRef<String>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        // newPhone and phoneCode are both Ref<String>. The compiler would not catch them being
        // swapped, so keep this order in line with the helper's parameters.
        return GenPagesProfileAccountSecurity.`setup$lambda$17$gen_onSavePhone_fn`(savingPhone, newPhone, normalizeCode, phoneCode, isValidPhone, currentPhone)
    }
}
