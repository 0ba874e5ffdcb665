/*
 * Pairs the resetForm function with the activeTab ref and forwards both to gen_startCreateNew_fn
 * on each call.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class StartCreateNew (val resetForm: KFunction<Unit>, val activeTab: Ref<String>): Function0<Unit> {
    override fun invoke() {
        return gen_startCreateNew_fn(resetForm, activeTab)
    }
}
