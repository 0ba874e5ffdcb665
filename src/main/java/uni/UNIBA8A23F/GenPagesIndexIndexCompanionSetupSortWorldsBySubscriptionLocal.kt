/*
 * Function object that binds two callable references once, so callers can sort a world list by
 * passing only the list. Each call hands both references and the list to
 * GenPagesIndexIndex.setupLambda50GenSortWorldsBySubscriptionLocalFn and returns its array.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class GenPagesIndexIndexCompanionSetupSortWorldsBySubscriptionLocal(
    private val isWorldSubscribedOrOfficialLocal: KFunction<Boolean>,
    private val worldDownloadCount: KFunction<Number>
 ): (UTSArray<Any>) -> UTSArray<Any> {
    override operator fun invoke(list: UTSArray<Any>): UTSArray<Any> {
        return GenPagesIndexIndex.setupLambda50GenSortWorldsBySubscriptionLocalFn(isWorldSubscribedOrOfficialLocal, worldDownloadCount, list)
    }
}
