/*
 * JSON object whose four mutable string fields hold default Chinese display labels for usage
 * types.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

/**
 * The internal constructor limits creation to this module.
 */
class UsageTypeLabel internal constructor() : UTSJSONObject() {
    var chat: String = "对话模型"
    var startup: String = "开局模型"
    var tool: String = "工具模型"
    var embedding: String = "向量模型"
}
