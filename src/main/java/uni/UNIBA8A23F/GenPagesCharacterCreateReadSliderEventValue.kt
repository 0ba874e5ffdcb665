/*
 * Captures parseIntOr and forwards it, with the slider change event and fallback, to
 * GenPagesCharacterCreate.gen_readSliderEventValue_fn, returning its Number.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.framework.UniSliderChangeEvent
import kotlin.reflect.KFunction

open class GenPagesCharacterCreateReadSliderEventValue(
    @JvmField
    val parseIntOr: KFunction<Number>
) : Function2<UniSliderChangeEvent, Number, Number> {
    override fun invoke(event: UniSliderChangeEvent, fallback: Number): Number {
        return GenPagesCharacterCreate.gen_readSliderEventValue_fn(parseIntOr, event, fallback)
    }
}
