/*
 * Captures the form refs, the tag parser and the schema builder. On each call it forwards them to
 * gen_buildPayload_fn to get a WorkshopWorldPayloadInput.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * The Ref objects themselves are stored, so each invoke passes whatever values they hold at that
 * moment rather than at construction.
 */
internal class BuildPayloadFn(private val subCategory: Ref<String>, private val worldType: Ref<String>, private val parseTags: KFunction<UTSArray<String>>, private val tagText: Ref<String>, private val coverPath: Ref<String>, private val buildAttributeSchema: KFunction<UTSArray<WorkshopAttributeSchemaItem>>, private val rulePrompt: Ref<String>): () -> WorkshopWorldPayloadInput {
    override fun invoke(): WorkshopWorldPayloadInput {
        return GenPagesWorkshopStudio.gen_buildPayload_fn(
            subCategory,
            worldType,
            parseTags,
            tagText,
            coverPath,
            buildAttributeSchema,
            rulePrompt
        )
    }
}
