/*
 * A one-argument function object that forwards a narrative-person value to the settings page's
 * setter, together with the captured storage key, the label ref and the text-formatting function.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the settings page's gen_setNarrativePerson_fn.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class SetupSetNarrativePerson(
    private val narrativePersonKey: String,
    private val narrativePersonLabel: Ref<String>,
    private val narrativePersonText: KFunction<String>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_setNarrativePerson_fn",
    "setup\$lambda\$14\$gen_setNarrativePerson_fn(Ljava/lang/String;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Ljava/lang/String;)V",
    0
), (String) -> Unit {
    /**
     * The argument order follows the descriptor: key, label ref, formatter, then the caller's
     * value. The handler returns void, so callers get no result.
     */
    override fun invoke(value: String) {
        GenPagesGameSettings.`setup$lambda$14$gen_setNarrativePerson_fn`(narrativePersonKey, narrativePersonLabel, narrativePersonText, value)
    }
}
