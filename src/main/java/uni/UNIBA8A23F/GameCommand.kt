/*
 * One command: an op string, a target path string and a value of any type.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GameCommand(
    @JsonNotNull
    open var op: String,
    @JsonNotNull
    open var path: String,
    @JsonNotNull
    open var value: Any
) : UTSObject()
