/*
 * Reactive record of one text entry with its numeric vector, role and history index.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class RagEntry (

	@JsonNotNull
	open var id: String,

	@JsonNotNull
	open var text: String,

	@JsonNotNull
	open var vector: UTSArray<Number>,

	@JsonNotNull
	open var role: String,

	@JsonNotNull
	open var histIndex: Number

) : UTSReactiveObject() {
	/**
	 * Returns a RagEntryReactiveObject over this instance as its raw object, carrying the
	 * readonly, shallow and skip flags.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return RagEntryReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
