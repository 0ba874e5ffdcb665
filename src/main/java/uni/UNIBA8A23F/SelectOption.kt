/*
 * Pairs the label shown for a choice with its value, and both must be non-null.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SelectOption(
	@JsonNotNull
	open var label: String,
	@JsonNotNull
	open var value: String
) : UTSObject()
