/*
 * One-argument callable that forwards the given kind, with the activeRequestKind and isTyping
 * refs, to GenPagesGamePlay.genSetRequestKind.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

internal class SetRequestKind (
    private val activeRequestKind: Ref<String>,
    private val isTyping: Ref<Boolean>
) : Function1<String, Unit> {
    override operator fun invoke(kind: String) {
        return GenPagesGamePlay.genSetRequestKind(this.activeRequestKind, this.isTyping, kind)
    }
}
