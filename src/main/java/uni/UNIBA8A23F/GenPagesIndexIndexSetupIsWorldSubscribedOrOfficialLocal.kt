/*
 * Captures an official-check function and a world-id function, then passes both with each world to
 * the page helper.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

fun isWorldSubscribedOrOfficialLocal(worldIsOfficialFn: KFunction<Boolean>, worldIdFn: KFunction<Number>) = fun(world: Any): Boolean {
    return GenPagesIndexIndex.`setup$lambda$50$gen_isWorldSubscribedOrOfficialLocal_fn`(worldIsOfficialFn, worldIdFn, world)
}
