/*
 * Search settings; enabled defaults to false, while topK, threshold and maxContextChars must be
 * given.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RagSettings (

	@JsonNotNull
	open var enabled: Boolean = false,

	@JsonNotNull
	open var topK: Number,

	@JsonNotNull
	open var threshold: Number,

	@JsonNotNull
	open var maxContextChars: Number

) : UTSObject()
