/*
 * A chat message as a JSON object, holding content text and a log of command strings; its role
 * defaults to "assistant".
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class ChatMessage(
	var content: String,
	var commands_log: UTSArray<String>
) : UTSJSONObject() {
	var role: String = "assistant"
}
