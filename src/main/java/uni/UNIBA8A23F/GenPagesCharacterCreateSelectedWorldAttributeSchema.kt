/*
 * Zero-argument function object that passes the captured selectedWorld computed ref to
 * gen_selectedWorldAttributeSchema_fn and returns its array.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSArray

open class GenPagesCharacterCreateSelectedWorldAttributeSchema(
    @JvmField
    val selectedWorld: ComputedRef<Any>
) : Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return GenPagesCharacterCreate.gen_selectedWorldAttributeSchema_fn(selectedWorld)
    }
}
