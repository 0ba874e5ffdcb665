/*
 * Wraps an NpcItem so that every property read and write goes through the reactive runtime. All
 * fourteen overridden properties share one shape. Each getter hands the raw object, the key, its
 * current raw value and the readonly and shallow flags to _tRG, and returns the result. Each
 * setter checks __v_canSet, writes the raw object, then passes the key with the old and new values
 * to _tRS. All state lives in __v_raw, which clones share.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

internal class NpcItemReactiveObject: NpcItem, IUTSReactive<NpcItem> {
	/**
	 * This is the instance that all overridden accessors read and write, and several wrappers may
	 * point at the same one.
	 */
	override var __v_raw: NpcItem
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean
	/**
	 * The super call only fills NpcItem's own backing fields. The overridden accessors below never
	 * read those fields, so the wrapper's visible state is always that of __v_raw.
	 */
	constructor(__v_raw: NpcItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.name, __v_raw.relation, __v_raw.role, __v_raw.location, __v_raw.affinity, __v_raw.age, __v_raw.gender, __v_raw.appearance, __v_raw.personality, __v_raw.appearanceState, __v_raw.innerThoughts, __v_raw.memories, __v_raw.memorySummary, __v_raw.worldAttrs) {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
	/**
	 * Returns a new wrapper over the same raw object with different flags, so a write through
	 * either wrapper is seen by both.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): NpcItemReactiveObject {
		return NpcItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var name: String
		get() {
			// The value is read from __v_raw rather than from the inherited field, so the getter
			// also reflects changes made to the raw object directly.
			return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			// When __v_canSet refuses, the assignment is dropped silently, and neither the raw
			// object nor _tRS sees it.
			if (!__v_canSet("name")) {
				return
			}
			val raw = this.__v_raw
			// The old value must be captured before the raw field is overwritten, otherwise _tRS
			// would receive the new value twice.
			val oldValue = raw.name
			raw.name = value
			// This runs after the raw field is updated, so by the time _tRS is called the raw
			// object already holds the new value.
			_tRS(raw, "name", oldValue, value)
		}
	override var relation: String
		get() {
			return _tRG(__v_raw, "relation", __v_raw.relation, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("relation")) {
				return
			}
			val raw = this.__v_raw
			val oldValue = raw.relation
			raw.relation = value
			_tRS(raw, "relation", oldValue, value)
		}
	override var role: String
		get() {
			return _tRG(__v_raw, "role", __v_raw.role, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("role")) {
				return
			}
			val raw = this.__v_raw
			val oldValue = raw.role
			raw.role = value
			_tRS(raw, "role", oldValue, value)
		}
	override var location: String
		get() {
			return _tRG(__v_raw, "location", __v_raw.location, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("location")) {
				return
			}
			val raw = this.__v_raw
			val oldValue = raw.location
			raw.location = value
			_tRS(raw, "location", oldValue, value)
		}
	override var affinity: Number
		get() {
			return _tRG(__v_raw, "affinity", __v_raw.affinity, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("affinity")) {
				return
			}
			val raw = this.__v_raw
			val oldValue = raw.affinity
			// No range check is made on affinity here, so any Number, for example 150 or -3.5, is
			// stored on the raw object unchanged.
			raw.affinity = value
			_tRS(raw, "affinity", oldValue, value)
		}
	override var age: String
		get() {
			return _tRG(__v_raw, "age", __v_raw.age, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("age")) {
				return
			}
			val raw = this.__v_raw
			val oldValue = raw.age
			raw.age = value
			_tRS(raw, "age", oldValue, value)
		}
	override var gender: String
		get() {
			return _tRG(__v_raw, "gender", __v_raw.gender, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("gender")) {
				return
			}
			val raw = this.__v_raw
			val oldValue = raw.gender
			raw.gender = value
			_tRS(raw, "gender", oldValue, value)
		}
	override var appearance: String
		get() {
			return _tRG(__v_raw, "appearance", __v_raw.appearance, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("appearance")) {
				return
			}
			val raw = this.__v_raw
			val oldValue = raw.appearance
			raw.appearance = value
			_tRS(raw, "appearance", oldValue, value)
		}
	override var personality: String
		get() {
			return _tRG(__v_raw, "personality", __v_raw.personality, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("personality")) {
				return
			}
			val raw = this.__v_raw
			val oldValue = raw.personality
			raw.personality = value
			_tRS(raw, "personality", oldValue, value)
		}
	override var appearanceState: String
		get() {
			return _tRG(__v_raw, "appearanceState", __v_raw.appearanceState, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("appearanceState")) {
				return
			}
			val raw = this.__v_raw
			val oldValue = raw.appearanceState
			raw.appearanceState = value
			_tRS(raw, "appearanceState", oldValue, value)
		}
	override var innerThoughts: String
		get() {
			return _tRG(__v_raw, "innerThoughts", __v_raw.innerThoughts, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("innerThoughts")) {
				return
			}
			val raw = this.__v_raw
			val oldValue = raw.innerThoughts
			raw.innerThoughts = value
			_tRS(raw, "innerThoughts", oldValue, value)
		}
	override var memories: UTSArray<String>
		get() {
			// Replacing memories as a whole goes through the setter below, but pushing to or
			// editing elements of the returned array does not call that setter.
			return _tRG(__v_raw, "memories", __v_raw.memories, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("memories")) {
				return
			}
			val raw = this.__v_raw
			val oldValue = raw.memories
			raw.memories = value
			_tRS(raw, "memories", oldValue, value)
		}
	override var memorySummary: UTSArray<String>
		get() {
			return _tRG(__v_raw, "memorySummary", __v_raw.memorySummary, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("memorySummary")) {
				return
			}
			val raw = this.__v_raw
			val oldValue = raw.memorySummary
			raw.memorySummary = value
			_tRS(raw, "memorySummary", oldValue, value)
		}
	override var worldAttrs: UTSArray<WorldAttrItem>
		get() {
			return _tRG(__v_raw, "worldAttrs", __v_raw.worldAttrs, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("worldAttrs")) {
				return
			}
			val raw = this.__v_raw
			val oldValue = raw.worldAttrs
			// The raw object keeps a reference to the array passed in, and the previous array goes
			// only to _tRS.
			raw.worldAttrs = value
			_tRS(raw, "worldAttrs", oldValue, value)
		}
}
