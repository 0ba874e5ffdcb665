package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * API 请求体：嵌入向量生成（批量）
 */
open class EmbedBatchParams(
    @JsonNotNull
    var texts: UTSArray<String>,
    var provider_id: Number? = null
) : UTSObject()
