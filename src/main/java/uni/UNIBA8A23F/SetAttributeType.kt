/*
 * Holds the attributeSchema ref; each invoke forwards it, with an id and a type string, to
 * gen_setAttributeType_fn.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class SetAttributeType (val attributeSchema: Ref<UTSArray<Any>>): Function2<Number, String, Unit> {
    override fun invoke(id: Number, type: String) {
        return gen_setAttributeType_fn(attributeSchema, id, type)
    }
}
