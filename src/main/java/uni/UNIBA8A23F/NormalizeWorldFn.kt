/*
 * Passes each raw world payload, with the bound source picker and text chooser, to the page's
 * static normalizer, and returns its result, which may be null.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class NormalizeWorldFn(private val pickWorldSource: KFunction<Any>, private val chooseText: KFunction<String>): (Any) -> Any? {
    override operator fun invoke(raw: Any): Any? {
        return GenPagesWorkshopDetail.`setup$lambda$19$gen_normalizeWorld_fn`(this.pickWorldSource, this.chooseText, raw)
    }
}
