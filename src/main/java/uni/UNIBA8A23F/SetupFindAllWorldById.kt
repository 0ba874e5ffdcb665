/*
 * Holds the allWorlds Ref, not its array, plus worldIdOf, and passes both with each id to
 * genFindAllWorldByIdFn.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class SetupFindAllWorldById (
    private val allWorlds: Ref<UTSArray<Any>>,
    private val worldIdOf: KFunction<Number>,
) : Function1<Number, Any?> {
    override fun invoke(id: Number): Any? {
        return genFindAllWorldByIdFn(allWorlds, worldIdOf, id)
    }
}
