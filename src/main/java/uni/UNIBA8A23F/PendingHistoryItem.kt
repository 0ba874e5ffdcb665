/*
 * Holds one history entry: a numeric histIndex, a role string and text.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PendingHistoryItem (
	@JsonNotNull
	var histIndex: Number,
	@JsonNotNull
	var role: String,
	@JsonNotNull
	var text: String
) : UTSObject() {
}
