/*
 * A no-argument callable that passes the typing flag and two function references to
 * GenPagesGamePlay's send-button handler.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * 内部动作：点击发送按钮，分发"停止生成"或"开始发送"。
 */
internal class SendButtonTapAction(
	private val isTyping: Ref<Boolean>,
	private val requestStopGenerating: KFunction<Unit>,
	private val onSendMessage: KFunction<Unit>
) : () -> Unit {
	override fun invoke() {
		// Both references are passed uncalled, so which one runs, if any, is decided inside the
		// handler.
		GenPagesGamePlay.`setup$lambda$104$gen_onSendButtonTap_fn`(isTyping, requestStopGenerating, onSendMessage)
	}
}
