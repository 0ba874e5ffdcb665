/*
 * Image file pick result holding a path string and numeric size.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PickedImageFile (
	@JsonNotNull
	var path: String,
	@JsonNotNull
	var size: Number
) : UTSObject() {
}
