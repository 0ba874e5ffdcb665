/*
 * A reactive row for one short-term memory that holds the full text, a preview, a summary and an
 * expanded flag that starts false.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ShortTermDisplay (
	@JsonNotNull
	open var content: String,
	@JsonNotNull
	open var contentPreview: String,
	@JsonNotNull
	open var summary: String,
	@JsonNotNull
	open var expanded: Boolean = false
) : UTSReactiveObject()
