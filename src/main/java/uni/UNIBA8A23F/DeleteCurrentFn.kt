/*
 * No-argument callback that hands the editing id ref, the deleting flag ref, the translator and
 * the promise-returning delete function to gen_deleteCurrent_fn.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class DeleteCurrentFn(private val editingId: Ref<Number>, private val deleting: Ref<Boolean>, private val translator: KFunction<String>, private val performDelete: KFunction<UTSPromise<Unit>>): () -> Unit {
    override fun invoke() {
        return GenPagesWorkshopStudio.gen_deleteCurrent_fn(
            editingId,
            deleting,
            translator,
            performDelete
        )
    }
}
