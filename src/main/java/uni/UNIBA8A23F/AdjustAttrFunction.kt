/*
 * Wraps the attribute-adjusting routine of the character creation page as a two-argument function
 * value. Callers pass only a key and a delta, and this object supplies the luck, charm, physique
 * and intelligence refs it captured when it was built.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the page setup's local gen_adjustAttr_fn, bound to the four attribute refs.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class AdjustAttrFunction(
    private val luckValue: Ref<Number>,
    private val charmValue: Ref<Number>,
    private val physiqueValue: Ref<Number>,
    private val intelligenceValue: Ref<Number>,
) : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_adjustAttr_fn",
    "setup\$lambda\$65\$gen_adjustAttr_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;Ljava/lang/Number;)V",
    0
), (String, Number) -> Unit {
    override fun invoke(key: String, delta: Number): Unit {
        // The four refs go first, then key and delta, in the order of the descriptor's six
        // parameters. Arity 2 counts only the last two, since the refs are captured here rather
        // than supplied by the caller.
        return GenPagesCharacterCreate.`setup$lambda$65$gen_adjustAttr_fn`(
            luckValue,
            charmValue,
            physiqueValue,
            intelligenceValue,
            key,
            delta
        )
    }
}
