/*
 * Zero-argument function object that forwards the captured isCreatingStartup and currentStep refs
 * to GenPagesCharacterCreate.gen_prevStep_fn.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

open class GenPagesCharacterCreatePrevStep(
    @JvmField
    val isCreatingStartup: Ref<Boolean>,
    @JvmField
    val currentStep: Ref<Number>
) : Function0<Unit> {
    override fun invoke() {
        return GenPagesCharacterCreate.gen_prevStep_fn(isCreatingStartup, currentStep)
    }
}
