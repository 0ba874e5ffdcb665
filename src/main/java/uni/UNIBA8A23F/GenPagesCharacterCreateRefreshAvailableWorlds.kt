/*
 * Function object that forwards a shared request counter, the reactive availableWorlds ref and
 * three helper functions to gen_refreshAvailableWorlds_fn, returning its promise.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

open class GenPagesCharacterCreateRefreshAvailableWorlds(
    @JvmField
    val worldReqSeq: Ref.ObjectRef<Number>,
    @JvmField
    val extractWorldItems: KFunction<UTSArray<Any>>,
    @JvmField
    val availableWorlds: io.dcloud.uniapp.vue.Ref<UTSArray<Any>>,
    @JvmField
    val sortWorldsBySubscriptionLocal: KFunction<UTSArray<Any>>,
    @JvmField
    val worldId: KFunction<Number>
) : Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesCharacterCreate.gen_refreshAvailableWorlds_fn(worldReqSeq, extractWorldItems, availableWorlds, sortWorldsBySubscriptionLocal, worldId)
    }
}
