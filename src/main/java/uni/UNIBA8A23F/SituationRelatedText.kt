/*
 * Maps a SituationItem to text by passing it, with the captured lt function, to
 * GenPagesGamePlay.genSituationRelatedText.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class SituationRelatedText (
    private val lt: KFunction<String>
) : Function1<SituationItem, String> {
    override operator fun invoke(item: SituationItem): String {
        return GenPagesGamePlay.genSituationRelatedText(this.lt, item)
    }
}
