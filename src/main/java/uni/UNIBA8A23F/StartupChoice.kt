/*
 * A chosen startup made of the option text, its background and the source it came from, all three
 * required.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class StartupChoice(
    @JsonNotNull
    open var option: String,
    @JsonNotNull
    open var background: String,
    @JsonNotNull
    open var source: String
) : UTSObject()
