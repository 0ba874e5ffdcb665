/*
 * Wraps GenPagesGamePanelRag.genHandleEnabledSwitch as an (Any) -> UTSPromise<Unit> handler. Each
 * raw switch value is forwarded together with the captured refs, boxes and callables.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class SetupHandleEnabledSwitchFn(private val resolveSwitchValue: KFunction<Boolean>, private val enabled: Ref<Boolean>, private val ragSettingsLoaded: Ref<Boolean>, private val switchApplying: kotlin.jvm.internal.Ref.BooleanRef, private val switchEventReadyAt: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val applyEnabledState: KFunction<UTSPromise<Unit>>) : (Any) -> UTSPromise<Unit> {
	/**
	 * The value arrives untyped and is handed on unchanged beside resolveSwitchValue, so this
	 * wrapper does no Boolean conversion itself.
	 */
	override fun invoke(value: Any): UTSPromise<Unit> {
		return GenPagesGamePanelRag.genHandleEnabledSwitch(this.resolveSwitchValue, this.enabled, this.ragSettingsLoaded, this.switchApplying, this.switchEventReadyAt, this.applyEnabledState, value)
	}
}
