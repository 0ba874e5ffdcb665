/*
 * Callable taking a typing flag; it forwards that flag, the setRequestKind function and both refs
 * to GenPagesGamePlay.genSetTyping on every call.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetTyping (
    private val setRequestKind: KFunction<Unit>,
    private val activeRequestKind: Ref<String>,
    private val isTyping: Ref<Boolean>
) : Function1<Boolean, Unit> {
    override operator fun invoke(typing: Boolean) {
        return GenPagesGamePlay.genSetTyping(this.setRequestKind, this.activeRequestKind, this.isTyping, typing)
    }
}
