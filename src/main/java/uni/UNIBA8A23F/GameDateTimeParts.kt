/*
 * Holds five numeric fields, year through minute, each marked JsonNotNull, with no behaviour
 * beyond UTSObject.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("invisible_reference", "invisible_member")
open class GameDateTimeParts (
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
