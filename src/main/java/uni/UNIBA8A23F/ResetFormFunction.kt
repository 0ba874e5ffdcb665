/*
 * Wraps the studio form's reactive refs and the emptyAttribute factory in a no-argument callable,
 * so a handler can reset the form by forwarding that captured state to GenPagesWorkshopStudio.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class ResetFormFunction(private val editingId: Ref<Number?>, private val title: Ref<String>, private val description: Ref<String>, private val subCategory: Ref<String>, private val worldType: Ref<String>, private val tagText: Ref<String>, private val rulePrompt: Ref<String>, private val coverPath: Ref<String>, private val coverPreview: Ref<String>, private val isPrivate: Ref<Boolean>, private val attributeSchema: Ref<UTSArray<Any>>, private val emptyAttribute: KFunction<Any>) : (() -> Unit) {
    /**
     * The refs themselves, not their current values, are handed over, so the delegate works on the
     * live form state at call time.
     */
    override operator fun invoke() {
        return GenPagesWorkshopStudio.setup_lambda49_gen_resetForm_fn(this.editingId, this.title, this.description, this.subCategory, this.worldType, this.tagText, this.rulePrompt, this.coverPath, this.coverPreview, this.isPrivate, this.attributeSchema, this.emptyAttribute);
    }
}
