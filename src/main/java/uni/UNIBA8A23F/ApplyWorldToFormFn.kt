/*
 * Packages fourteen pieces of form state and helper functions into a one-argument callback. Each
 * call passes them, in fixed order, to GenPagesWorkshopStudio.gen_applyWorldToForm_fn with the
 * payload last.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * The Ref objects themselves are stored, not their current values, so the target function receives
 * the same live reactive holders on every call.
 */
internal class ApplyWorldToFormFn(private val normalizePayload: KFunction<Any>, private val editingId: Ref<Number>, private val title: Ref<String>, private val description: Ref<String>, private val subCategory: Ref<String>, private val worldType: Ref<String>, private val tagText: Ref<String>, private val rulePrompt: Ref<String>, private val coverPath: Ref<String>, private val coverPreview: Ref<String>, private val resolveCoverPreview: KFunction<String>, private val isPrivate: Ref<Boolean>, private val attributeSchema: Ref<UTSArray<Any>>, private val emptyAttribute: KFunction<Any>): (Any) -> Unit {
    override fun invoke(payload: Any) {
        // Arguments are positional, so this order must match the target's parameter list exactly.
        return GenPagesWorkshopStudio.gen_applyWorldToForm_fn(
            normalizePayload,
            editingId,
            title,
            description,
            subCategory,
            worldType,
            tagText,
            rulePrompt,
            coverPath,
            coverPreview,
            resolveCoverPreview,
            isPrivate,
            attributeSchema,
            emptyAttribute,
            payload
        )
    }
}
