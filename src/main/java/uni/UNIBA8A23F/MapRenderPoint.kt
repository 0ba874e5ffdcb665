/*
 * A named point placed for rendering by left and top strings.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MapRenderPoint (
    @JsonNotNull
    var name: String,
    @JsonNotNull
    var left: String,
    @JsonNotNull
    var top: String,
) : UTSObject()
