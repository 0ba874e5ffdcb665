/*
 * Adapts the page's logRagSearchTrace routine to a ten-parameter callback that returns nothing.
 * Only the preview-building function reference is fixed at construction; every other value arrives
 * with each call.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Bound reference to the logRagSearchTrace local function of the game page setup.
class LogRagSearchTraceFn : (String, String, UTSArray<Number>, Number, Number, Number, Number, UTSArray<RagSearchResult>, UTSArray<RagSearchResult>, UTSArray<String>) -> Unit {
    private val buildRagSectionPreview: KFunction<String>
    constructor(buildRagSectionPreview: KFunction<String>) {
        this.buildRagSectionPreview = buildRagSectionPreview
    }
    /**
     * Arguments are forwarded by position. topK, rewriteQueries, minScore and profileInjectedCount
     * are all Number, so reordering them would still compile.
     */
    override fun invoke(retrievalBaseUrl: String, kbId: String, docIds: UTSArray<Number>, topK: Number, rewriteQueries: Number, minScore: Number, profileInjectedCount: Number, saveInjectedResults: UTSArray<RagSearchResult>, worldInjectedResults: UTSArray<RagSearchResult>, injectedSaveChunkIds: UTSArray<String>): Unit {
        return GenPagesGamePlay.`setup$lambda$104$gen_logRagSearchTrace_fn`(this.buildRagSectionPreview, retrievalBaseUrl, kbId, docIds, topK, rewriteQueries, minScore, profileInjectedCount, saveInjectedResults, worldInjectedResults, injectedSaveChunkIds)
    }
}
