/*
 * Wraps a RagEntry so that field reads and writes pass through the Vue reactivity helpers while
 * the data itself stays in the raw entry. Each getter hands the raw value to _tRG with the
 * readonly and shallow flags, and each setter checks __v_canSet, writes the raw field, then
 * reports old and new values to _tRS.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class RagEntryReactiveObject: RagEntry, IUTSReactive<RagEntry> {
	override var __v_raw: RagEntry
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean
	/**
	 * The values passed to super are copies taken from the raw entry, but every overridden
	 * property reads and writes __v_raw, so the accessors never see those copies.
	 */
	constructor(__v_raw: RagEntry, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.text, __v_raw.vector, __v_raw.role, __v_raw.histIndex) {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RagEntryReactiveObject {
		// The new wrapper takes this wrapper's raw entry, not this wrapper, so a clone with other
		// flags still sits directly over the same data.
		return RagEntryReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var id: String
		set(value) {
			// When __v_canSet refuses, the write is dropped silently and no change is reported.
			if (!__v_canSet("id")) {
				return
			}
			// The old value is read before the write so that _tRS receives both values.
			val oldValue_id = __v_raw.id
			__v_raw.id = value
			_tRS(this.__v_raw, "id", oldValue_id, value)
		}
		get() {
			return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
		}
	override var text: String
		set(value) {
			if (!__v_canSet("text")) {
				return
			}
			val oldValue_text = __v_raw.text
			__v_raw.text = value
			_tRS(this.__v_raw, "text", oldValue_text, value)
		}
		get() {
			return _tRG(this.__v_raw, "text", this.__v_raw.text, this.__v_isReadonly, this.__v_isShallow)
		}
	override var vector: UTSArray<Number>
		set(value) {
			if (!__v_canSet("vector")) {
				return
			}
			val oldValue_vector = __v_raw.vector
			__v_raw.vector = value
			_tRS(this.__v_raw, "vector", oldValue_vector, value)
		}
		get() {
			return _tRG(this.__v_raw, "vector", this.__v_raw.vector, this.__v_isReadonly, this.__v_isShallow)
		}
	override var role: String
		set(value) {
			if (!__v_canSet("role")) {
				return
			}
			val oldValue_role = __v_raw.role
			__v_raw.role = value
			_tRS(this.__v_raw, "role", oldValue_role, value)
		}
		get() {
			return _tRG(this.__v_raw, "role", this.__v_raw.role, this.__v_isReadonly, this.__v_isShallow)
		}
	override var histIndex: Number
		set(value) {
			if (!__v_canSet("histIndex")) {
				return
			}
			val oldValue_histIndex = __v_raw.histIndex
			__v_raw.histIndex = value
			_tRS(this.__v_raw, "histIndex", oldValue_histIndex, value)
		}
		get() {
			return _tRG(this.__v_raw, "histIndex", this.__v_raw.histIndex, this.__v_isReadonly, this.__v_isShallow)
		}
}
