package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray

// Reference to the play page's local gen_autoChunkParagraph_fn.
internal object AutoChunkParagraphRef : Function1<String, UTSArray<String>> {
    /**
     * Stateless singleton; one instance serves every caller without captured state.
     */
    override fun invoke(content: String): UTSArray<String> {
        return GenPagesGamePlay.`setup$lambda$104$gen_autoChunkParagraph_fn`(content)
    }
}
