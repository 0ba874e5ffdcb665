/*
 * Captures the store-key getter, the RAG-enabled flag and the warm-up callback, so that a call
 * with no arguments runs GenPagesGamePlay's loadRagState routine. The flag is the same reactive
 * Ref that other code holds.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class LoadRagStateRef(val getRagStoreKey: KFunction<String>, val ragEnabled: Ref<Boolean>, val warmUpRag: KFunction<UTSPromise<Unit>>) : Function0<Unit> {
    override fun invoke() {
        GenPagesGamePlay.`setup$lambda$104$gen_loadRagState_fn`(getRagStoreKey, ragEnabled, warmUpRag)
    }
}
