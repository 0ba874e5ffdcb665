package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 创建本地存档载荷
 */
open class CreateLocalSavePayload(
    @JsonNotNull
    var character_id: Number,
    @JsonNotNull
    var name: String,
    var memory: Any? = null,
    var chat_history: UTSArray<Any>? = null,
    var game_state: Any? = null,
    var cloud_id: Number? = null
) : UTSObject()
