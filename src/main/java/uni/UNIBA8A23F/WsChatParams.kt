/*
 * Bundles one chat turn's inputs (character, message, game state, memory and history) into a
 * single UTSObject.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * The first five fields must be passed to the constructor; provider_id and rag_context default to
 * null when omitted.
 */
open class WsChatParams(
	// 当前聊天对象角色ID
	@JsonNotNull
	open var character_id: Number,
	// 当前聊天消息
	@JsonNotNull
	open var message: String,
	// 当前游戏状态快照
	@JsonNotNull
	open var game_state: Any,
	// 记忆（用户画像、角色认知等）
	@JsonNotNull
	open var memory: Any,
	// 最近聊天历史消息
	@JsonNotNull
	open var chat_history: UTSArray<Any>,
	// 可选的模型供应商 ID
	open var provider_id: Number? = null,
	// RAG 检索到的参考资料上下文
	open var rag_context: UTSArray<String>? = null
) : UTSObject()
