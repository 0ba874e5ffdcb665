/*
 * Stateless singleton splitting a path string into tokens via GenPagesGamePlay.genSplitPathTokens.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray

internal object SplitPathTokens : Function1<String, UTSArray<String>> {
    override operator fun invoke(path: String): UTSArray<String> {
        return GenPagesGamePlay.genSplitPathTokens(path)
    }
}
