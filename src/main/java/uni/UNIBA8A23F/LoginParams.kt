/*
 * Phone and password sent for sign-in, and JSON must supply both as non-null values.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LoginParams(
    @JsonNotNull
    open var phone: String,
    @JsonNotNull
    open var password: String
) : UTSObject()
