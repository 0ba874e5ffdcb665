/*
 * Slider change handler for charm: it holds the charmValue Ref and a readSliderEventValue
 * reference and, on each event, hands both with the event to GenPagesCharacterCreate.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.framework.UniSliderChangeEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

@Suppress("USELESS_CAST", "FUNCTION_NAME_INCORRECT_CASE")
internal class OnCharmSliderChangeRef(
    val charmValue: Ref<Number>,
    val readSliderEventValue: KFunction<Number>
) : Function1<UniSliderChangeEvent, Unit> {
    override fun invoke(evt: UniSliderChangeEvent) {
        GenPagesCharacterCreate.`setup$lambda$65$gen_onCharmSliderChange_fn`(charmValue, readSliderEventValue, evt)
    }
}
