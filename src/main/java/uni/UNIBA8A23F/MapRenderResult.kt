/*
 * Bundles the rendered points with the marker for the current position.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class MapRenderResult (
    @JsonNotNull
    var points: UTSArray<MapRenderPoint>,
    @JsonNotNull
    var current: MapCurrentPoint,
) : UTSObject()
