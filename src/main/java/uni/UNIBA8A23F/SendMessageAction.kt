/*
 * A no-argument callable that carries twelve values to GenPagesGamePlay's send-message handler.
 * These are four reactive Refs for the input, thinking text, thinking visibility and item hints,
 * four pending-restore boxes and four function references.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * 内部动作：发送消息。
 */
internal class SendMessageAction(
	private val inputText: Ref<String>,
	private val pendingInputRestore: ObjectRef<String>,
	private val pendingThinkingRestore: ObjectRef<String>,
	private val thinkingText: Ref<String>,
	private val pendingShowThinkingRestore: BooleanRef,
	private val showThinking: Ref<Boolean>,
	private val pendingItemHintsRestore: ObjectRef<UTSArray<ItemHint>>,
	private val cloneItemHints: KFunction<UTSArray<ItemHint>>,
	private val itemHints: Ref<UTSArray<ItemHint>>,
	private val clearPendingRestore: KFunction<Unit>,
	private val lt: KFunction<String>,
	private val doSend: KFunction<UTSPromise<Unit>>
) : () -> Unit {
	override fun invoke() {
		// Arguments are positional and several share a type: inputText and thinkingText are both
		// Ref<String>, and the input and thinking restore boxes are both ObjectRef<String>.
		// Swapping either pair would still compile.
		GenPagesGamePlay.`setup$lambda$104$gen_onSendMessage_fn`(inputText, pendingInputRestore, pendingThinkingRestore, thinkingText, pendingShowThinkingRestore, showThinking, pendingItemHintsRestore, cloneItemHints, itemHints, clearPendingRestore, lt, doSend)
	}
}
