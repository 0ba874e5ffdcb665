/*
 * Returns a world's type string by passing the held worldPayloadOf function and the world together
 * to gen_worldPayloadTypeOf_fn.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

class SetupWorldPayloadTypeOf(private val worldPayloadOf: KFunction<Any>) : (Any) -> String {
    override fun invoke(world: Any): String {
        return GenPagesWorkshopBrowse.gen_worldPayloadTypeOf_fn(this.worldPayloadOf, world)
    }
}
