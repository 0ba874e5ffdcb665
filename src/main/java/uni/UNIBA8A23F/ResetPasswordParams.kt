/*
 * Password reset input; phone, code and password are all required.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ResetPasswordParams (

	@JsonNotNull
	open var phone: String,

	@JsonNotNull
	open var code: String,

	@JsonNotNull
	open var password: String

) : UTSObject()
