/*
 * Binds worldIsOfficialOf and worldIdOf so a world object alone can be passed;
 * genIsWorldSubscribedOrOfficialLocalFn computes the Boolean.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class SetupIsWorldSubscribedOrOfficialLocal (
    private val worldIsOfficialOf: KFunction<Boolean>,
    private val worldIdOf: KFunction<Number>,
) : Function1<Any, Boolean> {
    override fun invoke(world: Any): Boolean {
        return genIsWorldSubscribedOrOfficialLocalFn(worldIsOfficialOf, worldIdOf, world)
    }
}
