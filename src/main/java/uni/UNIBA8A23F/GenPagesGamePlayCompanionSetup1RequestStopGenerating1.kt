/*
 * Lets the page's stop-generation handler be stored and called as a plain no-argument callback by
 * capturing all thirteen values it works on. These mix reactive Vue refs (isTyping,
 * streamingContent), a computed ref (isSummaryRequestActive), and Kotlin BooleanRef and ObjectRef
 * boxes (stopRequested, activeSendSeq, rawStreamBuffer, streamNarrativeStarted, userScrolled).
 * They also include helper functions such as closeChatSocketIfNeeded, rollbackOnFailure,
 * setRequestKind and scrollToBottom. The boxes are shared by reference, so a write to one of them
 * through this object is seen by every other holder of the same box.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Function reference to the page's local gen_requestStopGenerating_fn. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesGamePlayCompanionSetup1RequestStopGenerating1 (internal val isTyping: Ref<Boolean>, internal val isSummaryRequestActive: ComputedRef<Boolean>, internal val lt: KFunction<String>, internal val stopRequested: kotlin.jvm.internal.Ref.BooleanRef, internal val activeSendSeq: kotlin.jvm.internal.Ref.ObjectRef<Number>, internal val closeChatSocketIfNeeded: KFunction<Unit>, internal val streamingContent: Ref<String>, internal val rawStreamBuffer: kotlin.jvm.internal.Ref.ObjectRef<String>, internal val streamNarrativeStarted: kotlin.jvm.internal.Ref.BooleanRef, internal val rollbackOnFailure: KFunction<Unit>, internal val setRequestKind: KFunction<Unit>, internal val userScrolled: kotlin.jvm.internal.Ref.BooleanRef, internal val scrollToBottom: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_requestStopGenerating_fn", "setup\$lambda\$104\$gen_requestStopGenerating_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/ComputedRef;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    /**
     * Changing the captured list means updating the constructor, the descriptor string and this
     * argument order together, because the three must line up position by position.
     */
    override fun invoke(): Unit {
        return GenPagesGamePlay.`setup$lambda$104$gen_requestStopGenerating_fn`(this.isTyping, this.isSummaryRequestActive, this.lt, this.stopRequested, this.activeSendSeq, this.closeChatSocketIfNeeded, this.streamingContent, this.rawStreamBuffer, this.streamNarrativeStarted, this.rollbackOnFailure, this.setRequestKind, this.userScrolled, this.scrollToBottom)
    }
}
