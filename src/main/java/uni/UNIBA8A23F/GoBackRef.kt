/*
 * Keeps the typing flag and two callbacks, so that a call with no arguments can run
 * GenPagesGamePlay's goBack routine with them.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GoBackRef(val isTyping: Ref<Boolean>, val lt: KFunction<String>, val setRequestKind: KFunction<Unit>) : Function0<Unit> {
    override fun invoke() {
        GenPagesGamePlay.`setup$lambda$104$gen_goBack_fn`(isTyping, lt, setRequestKind)
    }
}
