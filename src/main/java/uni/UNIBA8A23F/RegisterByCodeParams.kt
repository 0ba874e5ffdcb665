/*
 * Registration input where phone and code are required, and nickname and password may be null.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RegisterByCodeParams (

	open var nickname: String? = null,

	@JsonNotNull
	open var phone: String,

	@JsonNotNull
	open var code: String,

	open var password: String? = null

) : UTSObject()
