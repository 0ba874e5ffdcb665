/*
 * One search hit: matched text with its score, role and history index.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RagSearchResult (

	@JsonNotNull
	open var text: String,

	@JsonNotNull
	open var score: Number,

	@JsonNotNull
	open var role: String,

	@JsonNotNull
	open var histIndex: Number

) : UTSObject()
