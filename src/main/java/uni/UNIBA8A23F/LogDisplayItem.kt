/*
 * Holds the four strings for one log row: status text, status class, action and path.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LogDisplayItem (
    @JsonNotNull
    var statusText: String,
    @JsonNotNull
    var statusClass: String,
    @JsonNotNull
    var action: String,
    @JsonNotNull
    var path: String,
) : UTSObject()
