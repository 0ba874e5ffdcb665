/*
 * Binds the attributeSchema ref and emptyAttribute once, so each invoke passes them with the given
 * id to gen_removeAttribute_fn.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class RemoveAttribute (val attributeSchema: Ref<UTSArray<Any>>, val emptyAttribute: KFunction<Any>): Function1<Number, Unit> {
    override fun invoke(id: Number) {
        return gen_removeAttribute_fn(attributeSchema, emptyAttribute, id)
    }
}
