package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray

// Reference to the play page's local gen_buildRagSectionPreview_fn.
internal object BuildRagSectionPreviewRef : Function1<UTSArray<String>, String> {
    /**
     * Holds no state, so this single instance is shared across calls.
     */
    override fun invoke(topLabels: UTSArray<String>): String {
        return GenPagesGamePlay.`setup$lambda$104$gen_buildRagSectionPreview_fn`(topLabels)
    }
}
