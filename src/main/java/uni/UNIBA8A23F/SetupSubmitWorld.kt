/*
 * Wraps the world-submit action as a zero-argument callable returning a UTSPromise. It holds the
 * page's Ref objects and helper functions, and each invoke passes them unchanged to
 * GenPagesWorkshopBrowse.gen_submitWorld_fn.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class SetupSubmitWorld(
    private val title: Ref<String>,
    private val t: KFunction<String>,
    private val description: Ref<String>,
    private val subCategory: Ref<String>,
    private val rulePrompt: Ref<String>,
    private val submitting: Ref<Boolean>,
    private val editingId: Ref<Number>,
    private val buildPayload: KFunction<WorkshopWorldPayloadInput>,
    private val isPrivate: Ref<Boolean>,
    private val loadMyWorldData: KFunction<UTSPromise<Unit>>
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        // The argument order must match gen_submitWorld_fn's parameter list. The Ref objects
        // themselves are passed, not snapshots of their current values.
        return GenPagesWorkshopBrowse.gen_submitWorld_fn(this.title, this.t, this.description, this.subCategory, this.rulePrompt, this.submitting, this.editingId, this.buildPayload, this.isPrivate, this.loadMyWorldData)
    }
}
