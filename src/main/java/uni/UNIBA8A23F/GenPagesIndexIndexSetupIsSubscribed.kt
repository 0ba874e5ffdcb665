/*
 * Captures the official-worlds ref, a world-id function and the local subscribed-or-official
 * check, then passes all three with each world id to the page helper. This function depends on the
 * function built by the next file.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

fun isSubscribed(officialWorlds: Ref<UTSArray<Any>>, worldIdFn: KFunction<Number>, isWorldSubscribedOrOfficialLocalFn: KFunction<Boolean>) = fun(worldId: Number): Boolean {
    return GenPagesIndexIndex.`setup$lambda$50$gen_isSubscribed_fn`(officialWorlds, worldIdFn, isWorldSubscribedOrOfficialLocalFn, worldId)
}
