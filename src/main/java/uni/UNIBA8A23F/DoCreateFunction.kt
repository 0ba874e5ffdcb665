/*
 * Packs the character-creation step into a no-argument function that returns a UTSPromise, so a
 * caller can start it without holding any of its inputs. The constructor captures 35 values:
 * computed refs for the selected world and startup; refs for age, name, gender, race, personality,
 * the four attribute numbers, two Boolean flags and the selected world id; and two ObjectRef
 * String boxes for the startup request id and signature. The rest are helper functions passed as
 * KFunction values. Each call forwards all of them, unchanged, to one static routine.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the page setup's local gen_doCreate_fn, bound to everything the creation flow needs.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class DoCreateFunction(
    private val selectedWorld: ComputedRef<Any?>,
    private val selectedStartup: ComputedRef<Any?>,
    private val isCreatingStartup: Ref<Boolean>,
    private val startCreateStatus: KFunction<Unit>,
    private val parseIntOr: KFunction<Number>,
    private val charAge: Ref<String>,
    private val getPreferredStartupProviderId: KFunction<Number>,
    private val charName: Ref<String>,
    private val charGender: Ref<String>,
    private val charRace: Ref<String>,
    private val charPersonality: Ref<String>,
    private val buildWorldSettingPayload: KFunction<Any?>,
    private val backgroundGeneratedByAI: Ref<Boolean>,
    private val ensureStartupRequestId: KFunction<String>,
    private val luckValue: Ref<Number>,
    private val charmValue: Ref<Number>,
    private val physiqueValue: Ref<Number>,
    private val intelligenceValue: Ref<Number>,
    private val setCreateStatusStage: KFunction<Unit>,
    private val initializeStartupWithRetry: KFunction<UTSPromise<Any?>>,
    private val normalizeCharacter: KFunction<Any?>,
    private val lt: KFunction<String>,
    private val ensureWorldAttributesShape: KFunction<Any?>,
    private val ensureInventoryShape: KFunction<Any?>,
    private val ensureMapShape: KFunction<Any?>,
    private val ensureStatusEffectsShape: KFunction<Any?>,
    private val ensureNpcListShape: KFunction<UTSArray<Any?>>,
    private val buildStartupCommandLogs: KFunction<UTSArray<String>>,
    private val selectedWorldId: Ref<Number>,
    private val startupRequestId: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val startupRequestSignature: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val scheduleEnterGame: KFunction<Unit>,
    private val stopCreateStatus: KFunction<Unit>,
    private val promptCreateRetry: KFunction<UTSPromise<Boolean>>,
    private val readNarrativePersonSetting: KFunction<String>,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_doCreate_fn",
    "setup\$lambda\$65\$gen_doCreate_fn(Lio/dcloud/uniapp/vue/ComputedRef;Lio/dcloud/uniapp/vue/ComputedRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;",
    0
), () -> UTSPromise<Unit> {
    // Arity is 0 even though the descriptor lists 35 parameters, because every one is captured
    // here rather than supplied by the caller. The descriptor's raw UTSPromise return is exposed
    // as UTSPromise<Unit>.
    override fun invoke(): UTSPromise<Unit> {
        // Argument order must match the target's parameter list exactly. Many neighbours share a
        // runtime type, such as the four Ref<Number> attributes, the Ref<String> fields and the
        // long run of KFunction helpers, so a swap would still compile and pass the wrong value.
        // startupRequestId and startupRequestSignature are ObjectRef boxes, so if the target
        // replaces their element, every holder of the same box sees the new String.
        return GenPagesCharacterCreate.`setup$lambda$65$gen_doCreate_fn`(selectedWorld, selectedStartup, isCreatingStartup, startCreateStatus, parseIntOr, charAge, getPreferredStartupProviderId, charName, charGender, charRace, charPersonality, buildWorldSettingPayload, backgroundGeneratedByAI, ensureStartupRequestId, luckValue, charmValue, physiqueValue, intelligenceValue, setCreateStatusStage, initializeStartupWithRetry, normalizeCharacter, lt, ensureWorldAttributesShape, ensureInventoryShape, ensureMapShape, ensureStatusEffectsShape, ensureNpcListShape, buildStartupCommandLogs, selectedWorldId, startupRequestId, startupRequestSignature, scheduleEnterGame, stopCreateStatus, promptCreateRetry, readNarrativePersonSetting)
    }
}
