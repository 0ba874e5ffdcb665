/*
 * Holds one story entry: its text, a stored word count and a log of command strings.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class StoryEntry (
    @JsonNotNull
    var content: String,
    @JsonNotNull
    var wordCount: Number,
    @JsonNotNull
    var commandsLog: UTSArray<String>
) : UTSObject() {
}
