/*
 * Wraps the world-selection handler as a one-argument function object: the four captured reactive
 * refs and the chosen world id are forwarded to GenPagesCharacterCreate.gen_onSelectWorld_fn.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

open class GenPagesCharacterCreateOnSelectWorld(
    @JvmField
    val selectedWorldId: Ref<Number>,
    @JvmField
    val backgroundOptions: Ref<UTSArray<Any>>,
    @JvmField
    val selectedStartupIndex: Ref<Number>,
    @JvmField
    val backgroundGeneratedByAI: Ref<Boolean>
) : Function1<Number, Unit> {
    override fun invoke(worldId: Number) {
        return GenPagesCharacterCreate.gen_onSelectWorld_fn(selectedWorldId, backgroundOptions, selectedStartupIndex, backgroundGeneratedByAI, worldId)
    }
}
