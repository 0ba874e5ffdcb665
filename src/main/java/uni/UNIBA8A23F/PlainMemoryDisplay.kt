/*
 * Memory entry with content, preview text and an expanded flag that starts false.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PlainMemoryDisplay (
	@JsonNotNull
	open var content: String,
	@JsonNotNull
	open var preview: String,
	@JsonNotNull
	open var expanded: Boolean = false
) : UTSReactiveObject() {
	/**
	 * Returns a PlainMemoryDisplayReactiveObject bound to this instance with the given readonly,
	 * shallow and skip flags.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return PlainMemoryDisplayReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
