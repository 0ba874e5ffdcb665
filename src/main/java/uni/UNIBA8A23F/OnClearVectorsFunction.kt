/*
 * No-argument callable that captures two string-returning function references, a list-loading
 * function reference and two visibility flags. When invoked, it forwards all of them unchanged to
 * GenPagesGamePanelRag.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class OnClearVectorsFunction(
    val lt: KFunction<String>,
    val currentStoreKey: KFunction<String>,
    val loadEntryList: KFunction<Unit>,
    val detailVisible: Ref<Boolean>,
    val settingsVisible: Ref<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        return GenPagesGamePanelRag.`setup$lambda$32$gen_onClearVectors_fn`(lt, currentStoreKey, loadEntryList, detailVisible, settingsVisible)
    }
}
