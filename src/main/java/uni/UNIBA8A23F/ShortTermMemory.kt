/*
 * One short-term memory entry: a content string with its summary.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

class ShortTermMemory (
    content: String,
    summary: String
) : UTSJSONObject() {
    var content: String = content
    var summary: String = summary
}
