/*
 * Default limits for short-term, mid-term and NPC memory: 5, 25 and 10.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

class MemoryConfig (
    
) : UTSJSONObject() {
    var short_limit: Number = 5
    var mid_limit: Number = 25
    var npc_limit: Number = 10
}
