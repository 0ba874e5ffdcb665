/*
 * A map point with a name, type and description, plus x and y kept as strings.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MapPointItem (
    @JsonNotNull
    var name: String,
    @JsonNotNull
    var type: String,
    @JsonNotNull
    var desc: String,
    @JsonNotNull
    var x: String,
    @JsonNotNull
    var y: String,
) : UTSObject()
