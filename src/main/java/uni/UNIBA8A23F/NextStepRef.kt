/*
 * Packs the reactive Refs, computed values and helper references that a step-advance action needs,
 * so the action can be stored or passed as a no-argument function returning a UTSPromise.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

@Suppress("USELESS_CAST", "FUNCTION_NAME_INCORRECT_CASE", "UNCHECKED_CAST")
internal class NextStepRef(
    val isCreatingStartup: Ref<Boolean>,
    val currentStep: Ref<Number>,
    val selectedWorld: ComputedRef<Any>,
    val lt: KFunction<String>,
    val selectedStartup: ComputedRef<Any>,
    val charName: Ref<String>,
    val charRace: Ref<String>,
    val doCreate: KFunction<UTSPromise<Unit>>
) : Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        // The promise comes straight from GenPagesCharacterCreate; this wrapper adds no awaiting,
        // error handling or state changes, and the Refs it passes are the same objects other
        // holders see.
        return GenPagesCharacterCreate.`setup$lambda$65$gen_nextStep_fn`(isCreatingStartup, currentStep, selectedWorld, lt, selectedStartup, charName, charRace, doCreate)
    }
}
