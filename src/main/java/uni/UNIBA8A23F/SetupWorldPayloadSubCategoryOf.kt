/*
 * Returns a world's sub-category string by passing the held worldPayloadOf function and the world
 * together to gen_worldPayloadSubCategoryOf_fn.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

class SetupWorldPayloadSubCategoryOf(private val worldPayloadOf: KFunction<Any>) : (Any) -> String {
    override fun invoke(world: Any): String {
        return GenPagesWorkshopBrowse.gen_worldPayloadSubCategoryOf_fn(this.worldPayloadOf, world)
    }
}
