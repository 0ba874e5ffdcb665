/*
 * A JSON object holding one chat message, whose role defaults to assistant.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

class AiResultMessage internal constructor (content: String) : UTSJSONObject() {
    var role: String = "assistant"
    var content: String = content
}
