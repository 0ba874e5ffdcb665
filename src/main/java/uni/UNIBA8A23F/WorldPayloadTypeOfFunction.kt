/*
 * Maps a raw world value to a type String by forwarding it, with the captured worldPayloadOf
 * function, to GenPagesWorkshopStudio.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class WorldPayloadTypeOfFunction(private val worldPayloadOf: KFunction<Any>) : ((Any) -> String) {
    override operator fun invoke(raw: Any): String {
        return GenPagesWorkshopStudio.setup_lambda49_gen_worldPayloadTypeOf_fn(this.worldPayloadOf, raw);
    }
}
