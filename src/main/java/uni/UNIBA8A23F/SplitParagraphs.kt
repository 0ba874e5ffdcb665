/*
 * Splits text into paragraphs by passing it, together with the captured autoChunkParagraph
 * function, to GenPagesGamePlay.genSplitParagraphs on each call.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SplitParagraphs (
    private val autoChunkParagraph: KFunction<UTSArray<String>>
) : Function1<String, UTSArray<String>> {
    override operator fun invoke(text: String): UTSArray<String> {
        return GenPagesGamePlay.genSplitParagraphs(this.autoChunkParagraph, text)
    }
}
