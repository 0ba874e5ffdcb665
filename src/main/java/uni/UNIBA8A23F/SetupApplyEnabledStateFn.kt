/*
 * Wraps GenPagesGamePanelRag.genApplyEnabledState as a (Boolean) -> UTSPromise<Unit> value. The
 * shared refs and callables are captured once, and each call forwards them with the requested
 * state.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class SetupApplyEnabledStateFn(private val switchApplying: kotlin.jvm.internal.Ref.BooleanRef, private val enabled: Ref<Boolean>, private val currentStoreKey: KFunction<String>, private val loadRagSettingsLocal: KFunction<Unit>, private val lt: KFunction<String>, private val syncingVectors: Ref<Boolean>, private val currentLocalId: kotlin.jvm.internal.Ref.ObjectRef<String>, private val loadEntryList: KFunction<Unit>) : (Boolean) -> UTSPromise<Unit> {
	/**
	 * switchApplying and currentLocalId are plain mutable boxes shared by reference, so each call
	 * passes their latest values.
	 */
	override fun invoke(next: Boolean): UTSPromise<Unit> {
		return GenPagesGamePanelRag.genApplyEnabledState(this.switchApplying, this.enabled, this.currentStoreKey, this.loadRagSettingsLocal, this.lt, this.syncingVectors, this.currentLocalId, this.loadEntryList, next)
	}
}
