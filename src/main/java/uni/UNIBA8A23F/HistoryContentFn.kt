/*
 * Stateless singleton mapping a HistoryEntry to a String by delegating to GenPagesGameHistory.
 */
package uni.UNIBA8A23F

private typealias HistoryContentFnFn = (HistoryEntry) -> String

internal object HistoryContentFn : HistoryContentFnFn {
    override fun invoke(item: HistoryEntry): String = GenPagesGameHistory.`setup$lambda$12$gen_historyContent_fn`(item)
}
