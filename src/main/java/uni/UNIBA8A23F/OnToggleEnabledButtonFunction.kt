/*
 * Wraps a shared mutable boolean holder, a promise-returning function reference and the enabled
 * ref into a no-argument callable that delegates to GenPagesGamePanelRag.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class OnToggleEnabledButtonFunction(
    val switchApplying: kotlin.jvm.internal.Ref.BooleanRef,
    val applyEnabledState: KFunction<UTSPromise<Unit>>,
    val enabled: Ref<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        return GenPagesGamePanelRag.`setup$lambda$32$gen_onToggleEnabledButton_fn`(switchApplying, applyEnabledState, enabled)
    }
}
