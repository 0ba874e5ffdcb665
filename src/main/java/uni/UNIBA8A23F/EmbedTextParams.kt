package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * API 请求体：嵌入向量生成（单条）
 */
open class EmbedTextParams(
    @JsonNotNull
    var text: String,
    var provider_id: Number? = null
) : UTSObject()
