/*
 * Binds the schema list ref, the empty-attribute factory and the active tab ref into a no-argument
 * callback that forwards them to GenPagesWorkshopStudio.gen_addAttribute_fn.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class AddAttributeFn(private val attributeSchema: Ref<UTSArray<Any>>, private val emptyAttribute: KFunction<Any>, private val activeTab: Ref<String>): () -> Unit {
    override fun invoke() {
        return GenPagesWorkshopStudio.gen_addAttribute_fn(
            attributeSchema,
            emptyAttribute,
            activeTab
        )
    }
}
