/*
 * Builds a JSON payload from a WsChatParams, copying most fields straight from params. The token
 * is filled from getChatToken() when the object is constructed, not from params.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class ConnectChatPayload: UTSJSONObject {
    var token: String = getChatToken()
    var character_id: Number
    var message: String
    var game_state: Any
    var memory: Any
    var chat_history: UTSArray<Any>
    var locale: String
    var provider_id: Number?
    var rag_context: UTSArray<String>?
    constructor(params: WsChatParams) : super() {
        this.character_id = params.character_id
        this.message = params.message
        this.game_state = params.game_state
        this.memory = params.memory
        this.chat_history = params.chat_history
        // The locale is read from getCurrentLocale() at this point rather than taken from params.
        // provider_id and rag_context are copied as given and may be null.
        this.locale = getCurrentLocale()
        this.provider_id = params.provider_id
        this.rag_context = params.rag_context
    }
}
