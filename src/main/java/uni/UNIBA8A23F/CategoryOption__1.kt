package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One fixed world category offered by the workshop form: the label shown and the value stored as
 * the payload's sub_category.
 */
open class CategoryOption__1 (
    @JsonNotNull
    var label: String,
    @JsonNotNull
    var value: String
) : UTSObject()
