/*
 * Function object that forwards a stage number, with the creationStage ref it holds, to
 * gen_setCreateStatusStage_fn.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

open class GenPagesCharacterCreateSetCreateStatusStage(
    @JvmField
    val creationStage: Ref<Number>
) : Function1<Number, Unit> {
    override fun invoke(stage: Number) {
        return GenPagesCharacterCreate.gen_setCreateStatusStage_fn(creationStage, stage)
    }
}
