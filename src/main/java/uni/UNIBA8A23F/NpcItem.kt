/*
 * Holds a record of text fields, a numeric affinity and three arrays as mutable properties, and
 * builds its reactive wrapper when the runtime asks for one.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * Every property is open so that the wrapper subclass can override each one with accessors that go
 * to the wrapped instance instead.
 */
open class NpcItem (
	@JsonNotNull
	open var name: String,
	@JsonNotNull
	open var relation: String,
	@JsonNotNull
	open var role: String,
	@JsonNotNull
	open var location: String,
	@JsonNotNull
	open var affinity: Number,
	@JsonNotNull
	open var age: String,
	@JsonNotNull
	open var gender: String,
	@JsonNotNull
	open var appearance: String,
	@JsonNotNull
	open var personality: String,
	@JsonNotNull
	open var appearanceState: String,
	@JsonNotNull
	open var innerThoughts: String,
	@JsonNotNull
	open var memories: UTSArray<String>,
	@JsonNotNull
	open var memorySummary: UTSArray<String>,
	@JsonNotNull
	open var worldAttrs: UTSArray<WorldAttrItem>
): UTSReactiveObject() {
	/**
	 * The three flags are passed through unchanged, and the new wrapper wraps this same instance.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return NpcItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
