/*
 * Wraps the page setup's stream event handler as a three-argument function object, usable wherever
 * a Function3 or a KFunction is expected. The constructor stores the refs, holder boxes and
 * function references the handler works on: streamed text (rawStreamBuffer, streamingContent), RAG
 * search, the chat socket, send sequencing and rollback. Each invoke forwards all of them,
 * followed by the event name, payload and sequence number, to the static
 * setup$lambda$104$gen_streamDispatch_fn on GenPagesGamePlay. Shared state lives in Ref and
 * ObjectRef/BooleanRef boxes rather than copied values, so writes the handler makes to fields such
 * as activeSendSeq or stopRequested are seen by the rest of the page, and the reverse.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

import kotlin.jvm.internal.Ref as ObjectRefHolder

/** Reference to the page setup's local gen_streamDispatch_fn, holding the state it captures. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesGamePlayStreamDispatch (
    private val characterId: ObjectRefHolder.ObjectRef<Number>,
    private val memoryRef: Ref<Any>,
    private val chatHistoryRef: Ref<UTSArray<Any>>,
    private val getPreferredChatProviderId: KFunction<Number>,
    private val pendingReplyVector: ObjectRefHolder.ObjectRef<UTSArray<Number>>,
    private val pendingReplyHistIndex: ObjectRefHolder.ObjectRef<Number>,
    private val ragEnabled: Ref<Boolean>,
    private val getRagStoreKey: KFunction<String>,
    private val ragInitProgress: Ref<String>,
    private val lt: KFunction<String>,
    private val activeSendSeq: ObjectRefHolder.ObjectRef<Number>,
    private val stopRequested: ObjectRefHolder.BooleanRef,
    private val buildRawTopRagScores: KFunction<UTSArray<RagSearchResult>>,
    private val logRagSearchTrace: KFunction<Unit>,
    private val closeChatSocketIfNeeded: KFunction<Unit>,
    private val chatSocketOpened: ObjectRefHolder.BooleanRef,
    private val appendThinking: KFunction<Unit>,
    private val scrollToBottom: KFunction<Unit>,
    private val rawStreamBuffer: ObjectRefHolder.ObjectRef<String>,
    private val streamNarrativeStarted: ObjectRefHolder.BooleanRef,
    private val userScrolled: ObjectRefHolder.BooleanRef,
    private val streamingContent: Ref<String>,
    private val extractPartialReply: KFunction<String>,
    private val parseStreamDoneData: KFunction<Any>,
    private val finalizeStreamResult: KFunction<UTSPromise<Unit>>,
    private val rollbackOnFailure: KFunction<Unit>,
    private val setRequestKind: KFunction<Unit>,
) : FunctionReferenceImpl(
    3,
    Intrinsics.Kotlin::class.java,
    "gen_streamDispatch_fn",
    "setup\$lambda\$104\$gen_streamDispatch_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/String;Ljava/lang/Object;Ljava/lang/Number;)Lio/dcloud/uts/UTSPromise;",
    0
), Function3<String, Any, Number, UTSPromise<Unit>> {
    // No filtering happens here: every event reaches the target whatever its name or seq, and the
    // promise returned is the target's own.
    override fun invoke(eventName: String, data: Any, seq: Number): UTSPromise<Unit> {
        // Argument order must match the descriptor string given to the constructor, with captured
        // values first and call arguments last. Reordering one side without the other would hand
        // values to the wrong parameters, and neighbours of the same type, such as the many
        // KFunction entries, would not be caught by the type checker.
        return GenPagesGamePlay.`setup$lambda$104$gen_streamDispatch_fn`(
            characterId,
            memoryRef,
            chatHistoryRef,
            getPreferredChatProviderId,
            pendingReplyVector,
            pendingReplyHistIndex,
            ragEnabled,
            getRagStoreKey,
            ragInitProgress,
            lt,
            activeSendSeq,
            stopRequested,
            buildRawTopRagScores,
            logRagSearchTrace,
            closeChatSocketIfNeeded,
            chatSocketOpened,
            appendThinking,
            scrollToBottom,
            rawStreamBuffer,
            streamNarrativeStarted,
            userScrolled,
            streamingContent,
            extractPartialReply,
            parseStreamDoneData,
            finalizeStreamResult,
            rollbackOnFailure,
            setRequestKind,
            eventName,
            data,
            seq
        )
    }
}
