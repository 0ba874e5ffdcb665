/*
 * Bundles a message for one character with untyped game state, memory and chat history;
 * provider_id and rag_context are optional and default to null when left out.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ChatLocalParams(
    @JsonNotNull
    open var character_id: Number,
    @JsonNotNull
    open var message: String,
    @JsonNotNull
    open var game_state: Any,
    @JsonNotNull
    open var memory: Any,
    @JsonNotNull
    open var chat_history: UTSArray<Any>,
    open var provider_id: Number? = null,
    open var rag_context: UTSArray<String>? = null
) : UTSObject() {}
