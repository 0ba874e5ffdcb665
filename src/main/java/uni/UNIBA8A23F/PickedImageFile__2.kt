/*
 * Same fields as PickedImageFile, path and size, as a distinct type.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PickedImageFile__2 (
	@JsonNotNull
	var path: String,
	@JsonNotNull
	var size: Number
) : UTSObject() {
}
