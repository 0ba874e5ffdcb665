/*
 * Collects the state and helpers for generating background options into one no-argument function
 * returning a UTSPromise. It carries a request sequence box, the selected world, loading and
 * AI-generated flags, the options list, the selected index, and helpers for payloads, parsing,
 * error text and timeout checks, all forwarded together to GenPagesCharacterCreate.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * backgroundReqSeq is an ObjectRef box, not a plain Number, so a new element written during a call
 * is seen by every other holder of the same box.
 */
@Suppress("USELESS_CAST", "FUNCTION_NAME_INCORRECT_CASE")
internal class OnGenerateBackgroundOptionsRef(
    val backgroundReqSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    val selectedWorld: ComputedRef<Any>,
    val lt: KFunction<String>,
    val loadingBackgroundOptions: Ref<Boolean>,
    val getPreferredToolProviderId: KFunction<Number>,
    val buildWorldSettingPayload: KFunction<Any>,
    val backgroundOptions: Ref<UTSArray<Any>>,
    val extractStartupBackgroundOptions: KFunction<UTSArray<Any>>,
    val selectedStartupIndex: Ref<Number>,
    val backgroundGeneratedByAI: Ref<Boolean>,
    val readBoolLike: KFunction<Boolean>,
    val extractCreateErrorText: KFunction<String>,
    val isTimeoutLikeError: KFunction<Boolean>
) : Function0<UTSPromise<Unit>> {
    /**
     * The promise is returned unchanged; no awaiting, retry or error handling happens in this
     * class.
     */
    override fun invoke(): UTSPromise<Unit> {
        // Arguments go in constructor order.
        return GenPagesCharacterCreate.`setup$lambda$65$gen_onGenerateBackgroundOptions_fn`(backgroundReqSeq, selectedWorld, lt, loadingBackgroundOptions, getPreferredToolProviderId, buildWorldSettingPayload, backgroundOptions, extractStartupBackgroundOptions, selectedStartupIndex, backgroundGeneratedByAI, readBoolLike, extractCreateErrorText, isTimeoutLikeError)
    }
}
