/*
 * No-argument callable that captures the enabled flag, three text-input refs, two bounding
 * function references, the settings visibility flag and other helpers. When invoked, it hands them
 * to GenPagesGamePanelRag.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class OnSaveSettingsFunction(
    val enabled: Ref<Boolean>,
    val toBoundInt: KFunction<Number>,
    val topKInput: Ref<String>,
    val toBoundNumber: KFunction<Number>,
    val thresholdInput: Ref<String>,
    val maxContextCharsInput: Ref<String>,
    val currentStoreKey: KFunction<String>,
    val loadRagSettingsLocal: KFunction<Unit>,
    val settingsVisible: Ref<Boolean>,
    val lt: KFunction<String>
) : () -> Unit {
    override operator fun invoke() {
        // The arguments follow the constructor's field order, so adding or reordering a field
        // means changing this call to match.
        return GenPagesGamePanelRag.`setup$lambda$32$gen_onSaveSettings_fn`(enabled, toBoundInt, topKInput, toBoundNumber, thresholdInput, maxContextCharsInput, currentStoreKey, loadRagSettingsLocal, settingsVisible, lt)
    }
}
