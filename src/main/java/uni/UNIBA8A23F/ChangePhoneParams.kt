/*
 * Pairs a phone string with a code string, both marked JsonNotNull.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ChangePhoneParams(
    @JsonNotNull
    open var phone: String,
    @JsonNotNull
    open var code: String
) : UTSObject()
