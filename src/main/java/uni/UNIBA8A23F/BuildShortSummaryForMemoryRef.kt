package uni.UNIBA8A23F

// Reference to the play page's local gen_buildShortSummaryForMemory_fn.
internal object BuildShortSummaryForMemoryRef : Function2<String, String, String> {
    /**
     * Content text comes before the assistant start id; both are strings, so swapping them still
     * compiles.
     */
    override fun invoke(contentText: String, assistantStartId: String): String {
        return GenPagesGamePlay.`setup$lambda$104$gen_buildShortSummaryForMemory_fn`(contentText, assistantStartId)
    }
}
