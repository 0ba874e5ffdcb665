/*
 * Captures eleven form refs and the emptyAttribute function once. Each no-argument invoke forwards
 * all of them, in constructor order, to gen_resetForm_fn.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * Seven parameters share the type Ref<String>, so a reordering here or in the call below would
 * still compile but hand the wrong refs to the callee.
 */
class ResetForm (val editingId: Ref<Number?>, val title: Ref<String>, val description: Ref<String>, val subCategory: Ref<String>, val worldType: Ref<String>, val tagText: Ref<String>, val rulePrompt: Ref<String>, val coverPath: Ref<String?>, val coverPreview: Ref<String>, val isPrivate: Ref<Boolean>, val attributeSchema: Ref<UTSArray<Any>>, val emptyAttribute: KFunction<Any>): Function0<Unit> {
    override fun invoke() {
        return gen_resetForm_fn(editingId, title, description, subCategory, worldType, tagText, rulePrompt, coverPath, coverPreview, isPrivate, attributeSchema, emptyAttribute)
    }
}
