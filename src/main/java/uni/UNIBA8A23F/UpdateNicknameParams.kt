/*
 * Carries the one required nickname string for a nickname update.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UpdateNicknameParams (
    @JsonNotNull
    var nickname: String
) : UTSObject() {
}
