/*
 * One-argument callback that passes the form-apply function, the active tab ref and the given
 * payload to gen_editWorld_fn.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class EditWorldFn(private val applyWorldToForm: KFunction<Unit>, private val activeTab: Ref<String>): (Any) -> Unit {
    override fun invoke(payload: Any) {
        return GenPagesWorkshopStudio.gen_editWorld_fn(
            applyWorldToForm,
            activeTab,
            payload
        )
    }
}
