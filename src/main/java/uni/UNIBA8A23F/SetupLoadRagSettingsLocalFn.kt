/*
 * Wraps GenPagesGamePanelRag.genLoadRagSettingsLocal as a no-argument function. It forwards the
 * store-key callable, the reactive enabled flag, the three text-input refs, and the toBoundInt and
 * toBoundNumber helpers.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class SetupLoadRagSettingsLocalFn(private val ragSettingsLoaded: Ref<Boolean>, private val switchEventReadyAt: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val currentStoreKey: KFunction<String>, private val enabled: Ref<Boolean>, private val topKInput: Ref<String>, private val toBoundInt: KFunction<Number>, private val thresholdInput: Ref<String>, private val toBoundNumber: KFunction<Number>, private val maxContextCharsInput: Ref<String>) : () -> Unit {
	/**
	 * switchEventReadyAt is a plain mutable box, not a reactive ref, so writing to it updates
	 * shared state without triggering view updates.
	 */
	override fun invoke() {
		return GenPagesGamePanelRag.genLoadRagSettingsLocal(this.ragSettingsLoaded, this.switchEventReadyAt, this.currentStoreKey, this.enabled, this.topKInput, this.toBoundInt, this.thresholdInput, this.toBoundNumber, this.maxContextCharsInput)
	}
}
