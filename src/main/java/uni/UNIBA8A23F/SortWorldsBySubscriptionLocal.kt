/*
 * Binds three per-world lookup functions once. Each invoke passes them, with the given worlds
 * array, to gen_sortWorldsBySubscriptionLocal_fn and returns its array.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class SortWorldsBySubscriptionLocal (val isWorldSubscribedOrOfficialLocal: KFunction<Boolean>, val worldHeatScoreOf: KFunction<Number>, val worldDownloadCountOf: KFunction<Number>): Function1<UTSArray<Any>, UTSArray<Any>> {
    override fun invoke(worlds: UTSArray<Any>): UTSArray<Any> {
        return gen_sortWorldsBySubscriptionLocal_fn(isWorldSubscribedOrOfficialLocal, worldHeatScoreOf, worldDownloadCountOf, worlds)
    }
}
