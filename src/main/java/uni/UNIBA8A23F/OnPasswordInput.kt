/*
 * Binds the password ref and a text reader into an input handler that forwards each raw event
 * value to GenPagesAuthLogin.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OnPasswordInput(private val password: Ref<String>, private val readInputText: KFunction<String>) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        GenPagesAuthLogin.`setup$lambda$28$gen_onPasswordInput_fn`(password, readInputText, value);
    }
}
