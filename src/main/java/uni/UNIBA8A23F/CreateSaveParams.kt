package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * API 请求体：创建云端存档参数
 */
open class CreateSaveParams(
    @JsonNotNull
    var character_id: Number,
    @JsonNotNull
    var name: String,
    var chat_history: UTSArray<Any>? = null,
    var memory: Any? = null,
    var game_state: Any? = null
) : UTSObject()
