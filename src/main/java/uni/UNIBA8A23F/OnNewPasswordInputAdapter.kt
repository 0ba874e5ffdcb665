/*
 * Binds the newPassword Ref and a text reader to gen_onNewPasswordInput_fn, so the handler needs
 * only the raw input value.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Both fields are fixed at construction, so each invocation targets the same Ref.
 */
internal class OnNewPasswordInputAdapter(private val newPassword: Ref<String>, private val readInputText: KFunction<String>): Function1<Any, Unit> {
    override fun invoke(value: Any) {
        GenPagesProfileAccountSecurity.`setup$lambda$17$gen_onNewPasswordInput_fn`(newPassword, readInputText, value)
    }
}
