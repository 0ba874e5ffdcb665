package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

// Reference to the play page's local gen_appendThinking_fn, bound to the thinking text ref.
internal class AppendThinkingRef(
    private val thinkingText: Ref<String>
) : Function1<String, Unit> {
    /**
     * Passes the ref itself, so appended text lands in shared page state.
     */
    override fun invoke(text: String) {
        GenPagesGamePlay.`setup$lambda$104$gen_appendThinking_fn`(thinkingText, text)
    }
}
