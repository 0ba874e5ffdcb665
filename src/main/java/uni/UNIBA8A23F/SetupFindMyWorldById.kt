/*
 * Captures the myWorlds Ref and worldIdOf once, then forwards them with every id to
 * genFindMyWorldByIdFn, returning its nullable result.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetupFindMyWorldById (
    private val myWorlds: Ref<UTSArray<Any>>,
    private val worldIdOf: KFunction<Number>,
) : Function1<Number, Any?> {
    override fun invoke(id: Number): Any? {
        return genFindMyWorldByIdFn(myWorlds, worldIdOf, id)
    }
}
