/*
 * Wraps the loadingBackgroundOptions flag and the onGenerateBackgroundOptions action into a
 * no-argument callback that returns nothing.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

@Suppress("USELESS_CAST", "FUNCTION_NAME_INCORRECT_CASE")
internal class OnGenerateBackgroundOptionsGuardedRef(
    val loadingBackgroundOptions: Ref<Boolean>,
    val onGenerateBackgroundOptions: KFunction<UTSPromise<Unit>>
) : Function0<Unit> {
    override fun invoke() {
        // Callers get Unit, not the action's UTSPromise, so they cannot await or chain on the
        // generation through this wrapper.
        GenPagesCharacterCreate.`setup$lambda$65$gen_onGenerateBackgroundOptionsGuarded_fn`(loadingBackgroundOptions, onGenerateBackgroundOptions)
    }
}
