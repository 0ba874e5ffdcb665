package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 创建阶段条目
 */
open class CreationStageItem(
    @JsonNotNull
    var label: String,
    @JsonNotNull
    var hint: String,
    @JsonNotNull
    var active: Boolean = false,
    @JsonNotNull
    var done: Boolean = false
) : UTSObject()
