/*
 * Packs twenty-two values from the game play page setup into one object of type Function1<String,
 * UTSPromise<Unit>?>. On each call it hands all of them, plus the string it was invoked with, to
 * one static helper on GenPagesGamePlay. The captured values come in three kinds: reactive Ref
 * holders, Kotlin ObjectRef and BooleanRef boxes, and KFunction references to other setup helpers.
 * None of them is copied, so every call works on the same shared holders as the page setup. The
 * helper's promise, which may be null, is returned unchanged.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.number
import kotlin.Unit
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Forwards to the compiled gen_doSend_fn local function of the game play page setup.
internal class DoSendFn : Function1<String, UTSPromise<Unit>?> {
    /**
     * Function references are stored as KFunction and passed through untouched. This class never
     * calls them itself, so the helper alone decides which run and in what order.
     */
    private val doSendPrepare: KFunction<Boolean?>
    private val gameStateRef: Ref<Any?>
    /**
     * stopRequested and activeSendSeq are mutable boxes, not values. If their element is
     * reassigned after construction, the next invoke passes the new contents, and the helper can
     * write back through the same box.
     */
    private val stopRequested: BooleanRef
    private val activeSendSeq: ObjectRef<number?>
    /**
     * useStreaming is a reactive Ref, so the helper reads its value at call time, not the value it
     * had when this object was built.
     */
    private val useStreaming: Ref<Boolean>
    private val streamDispatch: KFunction<UTSPromise<Unit>?>
    private val characterId: ObjectRef<number?>
    private val memoryRef: Ref<Any?>
    private val chatHistoryRef: Ref<UTSArray<Any?>>
    private val ragEnabled: Ref<Boolean>
    private val getRagStoreKey: KFunction<String?>
    private val ragInitProgress: Ref<String?>
    private val lt: KFunction<String?>
    private val buildRawTopRagScores: KFunction<UTSArray<RagSearchResult>?>
    private val logRagSearchTrace: KFunction<Unit>
    private val getPreferredChatProviderId: KFunction<number?>
    private val handleAiResult: KFunction<UTSPromise<Unit>?>
    private val rollbackOnFailure: KFunction<Unit>
    private val setRequestKind: KFunction<Unit>
    /**
     * userScrolled is shared by reference in the same way as stopRequested, so the current value
     * passes into each call.
     */
    private val userScrolled: BooleanRef
    private val scrollToBottom: KFunction<Unit>
    private val restoreScrollPosition: KFunction<Unit>
    /**
     * The constructor only stores its arguments and checks nothing. Several parameters share a
     * type, such as the five KFunction<Unit> ones. Swapping two of them at the call site still
     * compiles but wires the wrong helper into that slot.
     */
    constructor(doSendPrepare: KFunction<Boolean?>, gameStateRef: Ref<Any?>, stopRequested: BooleanRef, activeSendSeq: ObjectRef<number?>, useStreaming: Ref<Boolean>, streamDispatch: KFunction<UTSPromise<Unit>?>, characterId: ObjectRef<number?>, memoryRef: Ref<Any?>, chatHistoryRef: Ref<UTSArray<Any?>>, ragEnabled: Ref<Boolean>, getRagStoreKey: KFunction<String?>, ragInitProgress: Ref<String?>, lt: KFunction<String?>, buildRawTopRagScores: KFunction<UTSArray<RagSearchResult>?>, logRagSearchTrace: KFunction<Unit>, getPreferredChatProviderId: KFunction<number?>, handleAiResult: KFunction<UTSPromise<Unit>?>, rollbackOnFailure: KFunction<Unit>, setRequestKind: KFunction<Unit>, userScrolled: BooleanRef, scrollToBottom: KFunction<Unit>, restoreScrollPosition: KFunction<Unit>) : super() {
        this.doSendPrepare = doSendPrepare
        this.gameStateRef = gameStateRef
        this.stopRequested = stopRequested
        this.activeSendSeq = activeSendSeq
        this.useStreaming = useStreaming
        this.streamDispatch = streamDispatch
        this.characterId = characterId
        this.memoryRef = memoryRef
        this.chatHistoryRef = chatHistoryRef
        this.ragEnabled = ragEnabled
        this.getRagStoreKey = getRagStoreKey
        this.ragInitProgress = ragInitProgress
        this.lt = lt
        this.buildRawTopRagScores = buildRawTopRagScores
        this.logRagSearchTrace = logRagSearchTrace
        this.getPreferredChatProviderId = getPreferredChatProviderId
        this.handleAiResult = handleAiResult
        this.rollbackOnFailure = rollbackOnFailure
        this.setRequestKind = setRequestKind
        this.userScrolled = userScrolled
        this.scrollToBottom = scrollToBottom
        this.restoreScrollPosition = restoreScrollPosition
    }
    /**
     * The invoke string is appended last, after the captured values in declaration order. Because
     * the only per-call input is this string, one instance can be invoked again and again against
     * the same shared state.
     */
    override fun invoke(value: String): UTSPromise<Unit>? {
        return GenPagesGamePlay.`setup$lambda$104$gen_doSend_fn`(
            this.doSendPrepare,
            this.gameStateRef,
            this.stopRequested,
            this.activeSendSeq,
            this.useStreaming,
            this.streamDispatch,
            this.characterId,
            this.memoryRef,
            this.chatHistoryRef,
            this.ragEnabled,
            this.getRagStoreKey,
            this.ragInitProgress,
            this.lt,
            this.buildRawTopRagScores,
            this.logRagSearchTrace,
            this.getPreferredChatProviderId,
            this.handleAiResult,
            this.rollbackOnFailure,
            this.setRequestKind,
            this.userScrolled,
            this.scrollToBottom,
            this.restoreScrollPosition,
            value,
        )
    }
}
