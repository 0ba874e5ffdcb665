/*
 * A zero-argument function object that forwards to the settings page's state-refresh handler. It
 * captures twenty-two values. These are the label refs for theme, streaming, locale, narrative
 * person and the two story-font settings, the dark-mode computed ref, and the streaming-flag and
 * personality-draft refs. They also include the two font storage keys, the font size and family
 * refs, and the reader, normalizer and text-formatting functions that go with them. invoke takes
 * nothing from the caller and passes every captured value in descriptor order.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the settings page's gen_refreshState_fn.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class SetupRefreshState(
    private val themeLabel: Ref<String>,
    private val isDarkMode: ComputedRef<Boolean>,
    private val translate: KFunction<String>,
    private val streamingOn: Ref<Boolean>,
    private val readStreamingEnabled: KFunction<Boolean>,
    private val streamingLabel: Ref<String>,
    private val localeLabel: Ref<String>,
    private val narrativePersonLabel: Ref<String>,
    private val narrativePersonText: KFunction<String>,
    private val getNarrativePerson: KFunction<String>,
    private val personalityDraft: Ref<String>,
    private val getCharacterPersonality: KFunction<String>,
    private val storyFontSizeKey: String,
    private val storyFontFamilyKey: String,
    private val storyFontSize: Ref<Number>,
    private val normalizeStoryFontSize: KFunction<Number>,
    private val storyFontFamily: Ref<String>,
    private val normalizeStoryFontFamily: KFunction<String>,
    private val storyFontSizeLabel: Ref<String>,
    private val storyFontSizeText: KFunction<String>,
    private val storyFontFamilyLabel: Ref<String>,
    private val storyFontFamilyText: KFunction<String>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_refreshState_fn",
    "setup\$lambda\$14\$gen_refreshState_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/ComputedRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Ljava/lang/String;Ljava/lang/String;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V",
    0
), () -> Unit {
    // isDarkMode is the only ComputedRef, second in both the constructor and the descriptor. The
    // two String keys sit between the personality getter and the font-size ref. Many neighbouring
    // arguments share a type (Ref or KFunction), so swapping two of them would still compile yet
    // hand the static method the wrong values. Any reordering must be mirrored in the descriptor
    // and the call.
    override fun invoke() {
        GenPagesGameSettings.`setup$lambda$14$gen_refreshState_fn`(themeLabel, isDarkMode, translate, streamingOn, readStreamingEnabled, streamingLabel, localeLabel, narrativePersonLabel, narrativePersonText, getNarrativePerson, personalityDraft, getCharacterPersonality, storyFontSizeKey, storyFontFamilyKey, storyFontSize, normalizeStoryFontSize, storyFontFamily, normalizeStoryFontFamily, storyFontSizeLabel, storyFontSizeText, storyFontFamilyLabel, storyFontFamilyText)
    }
}
