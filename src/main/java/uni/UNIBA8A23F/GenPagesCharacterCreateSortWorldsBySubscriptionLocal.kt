/*
 * Holds the worldId and isWorldSubscribedOrOfficialLocal functions and hands them, with the
 * incoming worlds array, to GenPagesCharacterCreate.gen_sortWorldsBySubscriptionLocal_fn,
 * returning the array it produces.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

open class GenPagesCharacterCreateSortWorldsBySubscriptionLocal(
    @JvmField
    val worldId: KFunction<Number>,
    @JvmField
    val isWorldSubscribedOrOfficialLocal: KFunction<Boolean>
) : Function1<UTSArray<Any>, UTSArray<Any>> {
    override fun invoke(worlds: UTSArray<Any>): UTSArray<Any> {
        return GenPagesCharacterCreate.gen_sortWorldsBySubscriptionLocal_fn(worldId, isWorldSubscribedOrOfficialLocal, worlds)
    }
}
