package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 效果条目
 */
open class EffectItem(
    @JsonNotNull
    var name: String,
    @JsonNotNull
    var desc: String,
    @JsonNotNull
    var endTime: String
) : UTSObject()
