/*
 * A JSON object carrying three numeric caps, named for short-term, mid-term and NPC memory.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

class MemoryLimits internal constructor (short_limit: Number, mid_limit: Number, npc_limit: Number) : UTSJSONObject() {
    var short_limit: Number = short_limit
    var mid_limit: Number = mid_limit
    var npc_limit: Number = npc_limit
}
