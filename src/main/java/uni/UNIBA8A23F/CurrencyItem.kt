package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 货币条目
 */
open class CurrencyItem(
    @JsonNotNull
    var name: String,
    @JsonNotNull
    var count: String,
    @JsonNotNull
    var desc: String
) : UTSObject()
