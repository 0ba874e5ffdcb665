/*
 * Binds twenty-two setup values into a Function1<String, Boolean?>. On each call it forwards them,
 * with the invoke string appended, to one static helper on GenPagesGamePlay and returns the
 * helper's nullable Boolean unchanged. The values are reactive Refs, ObjectRef and BooleanRef
 * boxes, and KFunction references, all kept by reference. So anything the helper changes through
 * them is visible to every other holder of the same objects.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.number
import kotlin.Unit
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Forwards to the compiled gen_doSendPrepare_fn local function of the game play page setup.
internal class DoSendPrepareFn : Function1<String, Boolean?> {
    /**
     * isTyping, logPopupManualOpened and showThinking are all Ref<Boolean>. Only their position in
     * the argument list tells them apart.
     */
    private val isTyping: Ref<Boolean>
    private val logPopupManualOpened: Ref<Boolean>
    private val logPopupIndex: Ref<number?>
    private val gameStateRef: Ref<Any?>
    private val characterId: ObjectRef<number?>
    private val lt: KFunction<String?>
    private val memoryRef: Ref<Any?>
    private val chatHistoryRef: Ref<UTSArray<Any?>>
    private val optionsRef: Ref<UTSArray<String>>
    /**
     * rollbackStack boxes an array. The helper can replace the whole array through the box or
     * change the array in place, and either change is seen by anyone sharing this ObjectRef.
     */
    private val rollbackStack: ObjectRef<UTSArray<RollbackSnapshot>>
    private val syncRollbackStackSize: KFunction<Unit>
    private val saveRollbackStack: KFunction<Unit>
    /**
     * savedOptions uses the same box pattern as rollbackStack, so a replacement array set here is
     * visible through the shared box.
     */
    private val savedOptions: ObjectRef<UTSArray<String>>
    private val setRequestKind: KFunction<Unit>
    /**
     * inputText is a reactive Ref<String>, so its current value is what reaches the helper on each
     * call.
     */
    private val inputText: Ref<String>
    private val thinkingText: Ref<String>
    private val showThinking: Ref<Boolean>
    private val streamingContent: Ref<String>
    /**
     * Kotlin strings cannot be changed in place. Any update to rawStreamBuffer therefore has to
     * reassign the box element, and that reassignment is visible to every holder of this
     * ObjectRef.
     */
    private val rawStreamBuffer: ObjectRef<String>
    /**
     * streamNarrativeStarted and userScrolled are BooleanRef boxes, so the helper receives their
     * current value when invoke runs.
     */
    private val streamNarrativeStarted: BooleanRef
    private val userScrolled: BooleanRef
    private val scrollToBottom: KFunction<Unit>
    /**
     * The constructor assigns its arguments one to one without validation. Repeated types, such as
     * the three Ref<Boolean> parameters, let a swapped call site compile silently.
     */
    constructor(isTyping: Ref<Boolean>, logPopupManualOpened: Ref<Boolean>, logPopupIndex: Ref<number?>, gameStateRef: Ref<Any?>, characterId: ObjectRef<number?>, lt: KFunction<String?>, memoryRef: Ref<Any?>, chatHistoryRef: Ref<UTSArray<Any?>>, optionsRef: Ref<UTSArray<String>>, rollbackStack: ObjectRef<UTSArray<RollbackSnapshot>>, syncRollbackStackSize: KFunction<Unit>, saveRollbackStack: KFunction<Unit>, savedOptions: ObjectRef<UTSArray<String>>, setRequestKind: KFunction<Unit>, inputText: Ref<String>, thinkingText: Ref<String>, showThinking: Ref<Boolean>, streamingContent: Ref<String>, rawStreamBuffer: ObjectRef<String>, streamNarrativeStarted: BooleanRef, userScrolled: BooleanRef, scrollToBottom: KFunction<Unit>) : super() {
        this.isTyping = isTyping
        this.logPopupManualOpened = logPopupManualOpened
        this.logPopupIndex = logPopupIndex
        this.gameStateRef = gameStateRef
        this.characterId = characterId
        this.lt = lt
        this.memoryRef = memoryRef
        this.chatHistoryRef = chatHistoryRef
        this.optionsRef = optionsRef
        this.rollbackStack = rollbackStack
        this.syncRollbackStackSize = syncRollbackStackSize
        this.saveRollbackStack = saveRollbackStack
        this.savedOptions = savedOptions
        this.setRequestKind = setRequestKind
        this.inputText = inputText
        this.thinkingText = thinkingText
        this.showThinking = showThinking
        this.streamingContent = streamingContent
        this.rawStreamBuffer = rawStreamBuffer
        this.streamNarrativeStarted = streamNarrativeStarted
        this.userScrolled = userScrolled
        this.scrollToBottom = scrollToBottom
    }
    /**
     * The string argument is passed last. The result is the helper's nullable Boolean, returned
     * without interpretation.
     */
    override fun invoke(value: String): Boolean? {
        return GenPagesGamePlay.`setup$lambda$104$gen_doSendPrepare_fn`(
            this.isTyping,
            this.logPopupManualOpened,
            this.logPopupIndex,
            this.gameStateRef,
            this.characterId,
            this.lt,
            this.memoryRef,
            this.chatHistoryRef,
            this.optionsRef,
            this.rollbackStack,
            this.syncRollbackStackSize,
            this.saveRollbackStack,
            this.savedOptions,
            this.setRequestKind,
            this.inputText,
            this.thinkingText,
            this.showThinking,
            this.streamingContent,
            this.rawStreamBuffer,
            this.streamNarrativeStarted,
            this.userScrolled,
            this.scrollToBottom,
            value,
        )
    }
}
