/*
 * Carries a success flag, false unless set, plus a required notice string.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AuthActionResult(
    @JsonNotNull
    open var success: Boolean = false,
    @JsonNotNull
    open var notice: String
) : UTSObject() {}
