/*
 * Captures the attribute schema ref and a translator. On each no-argument call it returns the
 * typed UTSArray of WorkshopAttributeSchemaItem produced by gen_buildAttributeSchema_fn.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class BuildAttributeSchemaFn(private val attributeSchema: Ref<UTSArray<Any>>, private val translator: KFunction<String>): () -> UTSArray<WorkshopAttributeSchemaItem> {
    override fun invoke(): UTSArray<WorkshopAttributeSchemaItem> {
        return GenPagesWorkshopStudio.gen_buildAttributeSchema_fn(
            attributeSchema,
            translator
        )
    }
}
