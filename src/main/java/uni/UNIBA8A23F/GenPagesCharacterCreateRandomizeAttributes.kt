/*
 * Holds the four attribute refs and passes them to
 * GenPagesCharacterCreate.gen_randomizeAttributes_fn in luck, charm, physique, intelligence order,
 * which must match its parameters.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

open class GenPagesCharacterCreateRandomizeAttributes(
    @JvmField
    val luckValue: Ref<Number>,
    @JvmField
    val charmValue: Ref<Number>,
    @JvmField
    val physiqueValue: Ref<Number>,
    @JvmField
    val intelligenceValue: Ref<Number>
) : Function0<Unit> {
    override fun invoke() {
        return GenPagesCharacterCreate.gen_randomizeAttributes_fn(luckValue, charmValue, physiqueValue, intelligenceValue)
    }
}
