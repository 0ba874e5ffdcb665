/*
 * A one-argument function object for the personality setter. invoke passes the captured normalizer
 * function, the personality storage key and the draft ref, then the caller's string, to the
 * settings page's static handler.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the settings page's gen_setCharacterPersonality_fn.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class SetupSetCharacterPersonality(
    private val normalizePersonalityInput: KFunction<String>,
    private val personalityKey: String,
    private val personalityDraft: Ref<String>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_setCharacterPersonality_fn",
    "setup\$lambda\$14\$gen_setCharacterPersonality_fn(Lkotlin/reflect/KFunction;Ljava/lang/String;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;)V",
    0
), (String) -> Unit {
    /**
     * The raw input is passed last and unchanged. This wrapper applies no normalization itself; it
     * only hands the captured normalizer to the static handler.
     */
    override fun invoke(value: String) {
        GenPagesGameSettings.`setup$lambda$14$gen_setCharacterPersonality_fn`(normalizePersonalityInput, personalityKey, personalityDraft, value)
    }
}
