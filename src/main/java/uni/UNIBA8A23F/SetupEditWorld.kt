/*
 * Binds applyWorldToForm and the activeTab Ref so callers pass only the world; each call goes to
 * genEditWorldFn.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupEditWorld (
    private val applyWorldToForm: KFunction<Unit>,
    private val activeTab: Ref<String>,
) : Function1<Any, Unit> {
    override fun invoke(world: Any) {
        return genEditWorldFn(applyWorldToForm, activeTab, world)
    }
}
