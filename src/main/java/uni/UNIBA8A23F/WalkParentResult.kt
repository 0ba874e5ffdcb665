/*
 * Pairs an optional parent of any type, null by default, with a required token.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WalkParentResult (
    var parent: Any? = null,
    @JsonNotNull
    var token: String
) : UTSObject()
