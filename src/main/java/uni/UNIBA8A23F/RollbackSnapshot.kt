/*
 * Saved state, memory and chat history, each held as a JSON string, plus a list of option strings.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class RollbackSnapshot (

	@JsonNotNull
	open var stateJson: String,

	@JsonNotNull
	open var memoryJson: String,

	@JsonNotNull
	open var chatHistoryJson: String,

	@JsonNotNull
	open var options: UTSArray<String>

) : UTSObject()
