/*
 * A no-argument callable that passes a request-sequence box, three world-list function references
 * and the officialWorlds ref to GenPagesIndexIndex, then returns its promise.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * worldReqSeq is an ObjectRef shared by reference, so a value assigned to it elsewhere is visible
 * on the next call.
 */
internal class LoadWorldsFn(private val worldReqSeq: ObjectRef<Number>, private val extractWorldItems: KFunction<UTSArray<Any>>, private val sortWorldsBySubscriptionLocal: KFunction<UTSArray<Any>>, private val officialWorlds: Ref<UTSArray<Any>>, private val pickOfficialWorlds: KFunction<UTSArray<Any>>): () -> UTSPromise<Unit> {
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesIndexIndex.`setup$lambda$50$gen_loadWorlds_fn`(worldReqSeq, extractWorldItems, sortWorldsBySubscriptionLocal, officialWorlds, pickOfficialWorlds);
    }
}
