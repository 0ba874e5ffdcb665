/*
 * Wraps the settings page's option-selection handler as a one-argument function object, so it can
 * be passed around as `(Number) -> Unit`. The constructor captures the selector refs, the
 * font-size and font-family refs with their storage keys and label refs, and the helper functions
 * the handler needs. invoke then hands all of them, plus the selected value, to the static
 * GenPagesGameSettings method. The arity 1 given to FunctionReferenceImpl and the descriptor
 * string describe that same call: sixteen captured values followed by one Number, with a void
 * return.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the settings page's gen_onSelectOption_fn.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class SetupOnSelectOption(
    private val selectorItems: Ref<UTSArray<SelectOption>>,
    private val selectorKind: Ref<String>,
    private val closeSelector: KFunction<Unit>,
    private val refreshState: KFunction<Unit>,
    private val translate: KFunction<String>,
    private val normalizeStoryFontSize: KFunction<Number>,
    private val storyFontSize: Ref<Number>,
    private val storyFontSizeKey: String,
    private val storyFontSizeLabel: Ref<String>,
    private val storyFontSizeText: KFunction<String>,
    private val normalizeStoryFontFamily: KFunction<String>,
    private val storyFontFamily: Ref<String>,
    private val storyFontFamilyKey: String,
    private val storyFontFamilyLabel: Ref<String>,
    private val storyFontFamilyText: KFunction<String>,
    private val setNarrativePerson: KFunction<Unit>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_onSelectOption_fn",
    "setup\$lambda\$14\$gen_onSelectOption_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/Number;)V",
    0
), (Number) -> Unit {
    /**
     * The argument order must match the descriptor passed to the superclass. The selected value
     * always goes last, after the sixteen captured fields, and nothing is returned to the caller.
     */
    override fun invoke(value: Number) {
        GenPagesGameSettings.`setup$lambda$14$gen_onSelectOption_fn`(selectorItems, selectorKind, closeSelector, refreshState, translate, normalizeStoryFontSize, storyFontSize, storyFontSizeKey, storyFontSizeLabel, storyFontSizeText, normalizeStoryFontFamily, storyFontFamily, storyFontFamilyKey, storyFontFamilyLabel, storyFontFamilyText, setNarrativePerson, value)
    }
}
