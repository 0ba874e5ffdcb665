/*
 * Request parameters for summarizing memory. character_id, kind and items must be given, while
 * npc_name, memory, game_state, recent_narrative and provider_id are nullable and default to null.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class MemorySummarizeParams (
    @JsonNotNull
    var character_id: Number,
    @JsonNotNull
    var kind: String,
    @JsonNotNull
    var items: UTSArray<String>,
    var npc_name: String? = null,
    var memory: Any? = null,
    var game_state: Any? = null,
    var recent_narrative: String? = null,
    var provider_id: Number? = null,
) : UTSObject()
