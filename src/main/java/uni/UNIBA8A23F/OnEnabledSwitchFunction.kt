/*
 * Bundles the enabled flag, two count refs, several function references and a shared mutable
 * local-id holder into a one-argument callable. Invoking it passes the captures, then the caller's
 * argument, to GenPagesGamePanelRag and returns that promise.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class OnEnabledSwitchFunction(
    val enabled: Ref<Boolean>,
    val currentStoreKey: KFunction<String>,
    val loadRagSettingsLocal: KFunction<Unit>,
    val historyCount: Ref<Number>,
    val vectorCount: Ref<Number>,
    val lt: KFunction<String>,
    val currentLocalId: kotlin.jvm.internal.Ref.ObjectRef<String>,
    val loadEntryList: KFunction<Unit>
) : (Any) -> UTSPromise<Unit> {
    /**
     * The parameter is typed Any, so whatever value the caller supplies is accepted here and
     * passed on as the last argument.
     */
    override operator fun invoke(p0: Any): UTSPromise<Unit> {
        return GenPagesGamePanelRag.`setup$lambda$32$gen_onEnabledSwitch_fn`(enabled, currentStoreKey, loadRagSettingsLocal, historyCount, vectorCount, lt, currentLocalId, loadEntryList, p0)
    }
}
