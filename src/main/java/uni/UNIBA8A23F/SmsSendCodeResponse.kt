/*
 * The reply to a send-code request, where ok, expires_in and retry_after are required, and notice
 * and dev_code are optional and default to null.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SmsSendCodeResponse(
    @JsonNotNull
    open var ok: Boolean,
    @JsonNotNull
    open var expires_in: Number,
    @JsonNotNull
    open var retry_after: Number,
    open var notice: String? = null,
    open var dev_code: String? = null
) : UTSObject()
