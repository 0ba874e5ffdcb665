/*
 * Function object that forwards the chosen alignment, together with the charPersonality and
 * isCustomPersonality refs it holds, to GenPagesCharacterCreate.gen_selectAlignment_fn.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

open class GenPagesCharacterCreateSelectAlignment(
    @JvmField
    val charPersonality: Ref<String>,
    @JvmField
    val isCustomPersonality: Ref<Boolean>
) : Function1<String, Unit> {
    override fun invoke(alignment: String) {
        return GenPagesCharacterCreate.gen_selectAlignment_fn(charPersonality, isCustomPersonality, alignment)
    }
}
