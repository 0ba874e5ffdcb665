/*
 * Starts a memory store with one short-term entry built from the given content and summary, empty
 * mid- and long-term lists, and default limits.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

class Memory (
    content: String,
    summary: String
) : UTSJSONObject() {
    var short_term: UTSArray<ShortTermMemory> = _uA(
        ShortTermMemory(content, summary)
    )
    var mid_term: UTSArray<Any> = UTSArray()
    var long_term: UTSArray<Any> = UTSArray()
    var config: MemoryConfig = MemoryConfig()
}
