/*
 * Bundles resetForm and the activeTab ref into a no-argument callable that forwards both to
 * GenPagesWorkshopStudio.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class StartCreateNewFunction(private val resetForm: KFunction<Unit>, private val activeTab: Ref<String>) : (() -> Unit) {
    override operator fun invoke() {
        return GenPagesWorkshopStudio.setup_lambda49_gen_startCreateNew_fn(this.resetForm, this.activeTab);
    }
}
