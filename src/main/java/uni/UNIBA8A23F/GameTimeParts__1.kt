/*
 * A game time split into year, month, day, hour and minute, each a non-null Number.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GameTimeParts__1(
    @JsonNotNull
    open var year: Number,
    @JsonNotNull
    open var month: Number,
    @JsonNotNull
    open var day: Number,
    @JsonNotNull
    open var hour: Number,
    @JsonNotNull
    open var minute: Number
) : UTSObject()
