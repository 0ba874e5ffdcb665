/*
 * A stateless singleton that wraps the page's static scoring helper as a three-argument function
 * value that other code can pass around.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray

// Reference to the play page's local gen_buildRawTopRagScores_fn.
internal object BuildRawTopRagScoresRef : Function3<String, UTSArray<Number>, Number, UTSArray<RagSearchResult>> {
    override fun invoke(query: String, rawQueryVec: UTSArray<Number>, topK: Number): UTSArray<RagSearchResult> {
        // Arguments pass through unchanged and unchecked, and any result or exception comes
        // straight from the helper.
        return GenPagesGamePlay.`setup$lambda$104$gen_buildRawTopRagScores_fn`(query, rawQueryVec, topK)
    }
}
