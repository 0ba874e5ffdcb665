/*
 * Wraps a PlainMemoryDisplay so its three fields are read and written through the reactivity
 * helpers. Each getter passes the raw value and the readonly and shallow flags to _tRG. Each
 * setter drops the write when __v_canSet refuses the key, otherwise updates the raw object and
 * passes old and new values to _tRS.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PlainMemoryDisplayReactiveObject : PlainMemoryDisplay, IUTSReactive<PlainMemoryDisplay> {
	override var __v_raw: PlainMemoryDisplay;
	override var __v_isReadonly: Boolean;
	override var __v_isShallow: Boolean;
	override var __v_skip: Boolean;
	/**
	 * The values given to super are only initial copies, since the overridden accessors below read
	 * and write __v_raw instead.
	 */
	constructor(__v_raw: PlainMemoryDisplay, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.content, __v_raw.preview, __v_raw.expanded) {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
	/**
	 * A clone wraps the same raw object, so a write through any wrapper changes one shared
	 * instance.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PlainMemoryDisplayReactiveObject {
		return PlainMemoryDisplayReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var content: String
		get() {
			return _tRG(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!__v_canSet("content")) {
				return
			}
			// oldValue is read before the write so that _tRS receives both values.
			val oldValue = this.__v_raw.content
			this.__v_raw.content = value
			_tRS(this.__v_raw, "content", oldValue, value)
		}
	override var preview: String
		get() {
			return _tRG(this.__v_raw, "preview", this.__v_raw.preview, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!__v_canSet("preview")) {
				return
			}
			val oldValue = this.__v_raw.preview
			this.__v_raw.preview = value
			_tRS(this.__v_raw, "preview", oldValue, value)
		}
	override var expanded: Boolean
		get() {
			return _tRG(this.__v_raw, "expanded", this.__v_raw.expanded, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!__v_canSet("expanded")) {
				return
			}
			val oldValue = this.__v_raw.expanded
			this.__v_raw.expanded = value
			_tRS(this.__v_raw, "expanded", oldValue, value)
		}
}
