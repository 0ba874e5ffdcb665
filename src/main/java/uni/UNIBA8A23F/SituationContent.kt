/*
 * Stateless singleton mapping a SituationItem to its content through
 * GenPagesGamePlay.genSituationContent.
 */
package uni.UNIBA8A23F

internal object SituationContent : Function1<SituationItem, String> {
    override operator fun invoke(item: SituationItem): String {
        return GenPagesGamePlay.genSituationContent(item)
    }
}
