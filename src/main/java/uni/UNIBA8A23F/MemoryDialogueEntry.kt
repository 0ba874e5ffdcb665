/*
 * A JSON object that pairs one dialogue's full content with its summary.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

class MemoryDialogueEntry internal constructor (content: String, summary: String) : UTSJSONObject() {
    var content: String = content
    var summary: String = summary
}
