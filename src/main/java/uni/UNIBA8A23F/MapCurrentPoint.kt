/*
 * Position of the current marker as left and top strings.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MapCurrentPoint (
    @JsonNotNull
    var left: String,
    @JsonNotNull
    var top: String,
) : UTSObject()
