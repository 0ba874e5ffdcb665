/*
 * A named point whose x and y are numbers, unlike the string coordinates of MapPointItem.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MapRenderRawPoint (
    @JsonNotNull
    var name: String,
    @JsonNotNull
    var x: Number,
    @JsonNotNull
    var y: Number,
) : UTSObject()
