/*
 * Wraps a PricingItem__1 so that every property access goes through the raw item held in __v_raw
 * rather than through the wrapper's own inherited fields. Each getter hands the raw value, the
 * field name and the readonly and shallow flags to _tRG and returns its result. Each setter asks
 * __v_canSet first, then stores into the raw item, then passes the name with the old and new
 * values to _tRS. __v_clone builds another wrapper over the same raw item with different flags, so
 * all wrappers of one item see each other's writes.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The super call copies the raw item's current values only because PricingItem__1 requires every
 * constructor argument. Every property is overridden here, so those copies are never read through
 * these accessors.
 */
internal class PricingItem__1ReactiveObject(__v_raw: PricingItem__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : PricingItem__1(__v_raw.usage_type, __v_raw.usage_label, __v_raw.provider_id, __v_raw.model_name, __v_raw.provider_name, __v_raw.billing_mode, __v_raw.display_price_per_call, __v_raw.display_price_input_token, __v_raw.display_price_output_token, __v_raw.note, __v_raw.is_default, __v_raw.is_healthy, __v_raw.latency_ms, __v_raw.sub_price_per_call, __v_raw.sub_price_input_token, __v_raw.sub_price_output_token, __v_raw.sub_discount), IUTSReactive<PricingItem__1> {
    /**
     * Assigned in init and used by every accessor. It always points at a plain item, never at
     * another wrapper, because __v_clone forwards it.
     */
    override var __v_raw: PricingItem__1
    /**
     * __v_isReadonly and __v_isShallow are forwarded to every _tRG call. __v_skip is only stored
     * here and passed on by __v_clone.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Every property below repeats this pattern. The quoted name must match the property exactly
     * in the __v_canSet, _tRG and _tRS calls, so a new field needs its own name in all three.
     */
    override var usage_type: String
        get() {
            return _tRG(__v_raw, "usage_type", __v_raw.usage_type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the assignment is dropped silently: the raw item keeps its
            // value, _tRS is not called and nothing is thrown.
            if (!__v_canSet("usage_type")) {
                return
            }
            // The old value is read before the write so _tRS gets both states. For example, with
            // raw "a" and assignment "b", _tRS receives ("usage_type", "a", "b"); reading after
            // the write would pass "b" twice.
            val oldValue = __v_raw.usage_type
            __v_raw.usage_type = value
            // _tRS runs only after the raw field already holds the new value.
            _tRS(__v_raw, "usage_type", oldValue, value)
        }
    override var usage_label: String
        get() {
            return _tRG(__v_raw, "usage_label", __v_raw.usage_label, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("usage_label")) {
                return
            }
            val oldValue = __v_raw.usage_label
            __v_raw.usage_label = value
            _tRS(__v_raw, "usage_label", oldValue, value)
        }
    override var provider_id: Number
        get() {
            return _tRG(__v_raw, "provider_id", __v_raw.provider_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("provider_id")) {
                return
            }
            val oldValue = __v_raw.provider_id
            __v_raw.provider_id = value
            _tRS(__v_raw, "provider_id", oldValue, value)
        }
    override var model_name: String
        get() {
            return _tRG(__v_raw, "model_name", __v_raw.model_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("model_name")) {
                return
            }
            val oldValue = __v_raw.model_name
            __v_raw.model_name = value
            _tRS(__v_raw, "model_name", oldValue, value)
        }
    override var provider_name: String
        get() {
            return _tRG(__v_raw, "provider_name", __v_raw.provider_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("provider_name")) {
                return
            }
            val oldValue = __v_raw.provider_name
            __v_raw.provider_name = value
            _tRS(__v_raw, "provider_name", oldValue, value)
        }
    override var billing_mode: String
        get() {
            return _tRG(__v_raw, "billing_mode", __v_raw.billing_mode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("billing_mode")) {
                return
            }
            val oldValue = __v_raw.billing_mode
            __v_raw.billing_mode = value
            _tRS(__v_raw, "billing_mode", oldValue, value)
        }
    override var display_price_per_call: Number
        get() {
            return _tRG(__v_raw, "display_price_per_call", __v_raw.display_price_per_call, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("display_price_per_call")) {
                return
            }
            val oldValue = __v_raw.display_price_per_call
            __v_raw.display_price_per_call = value
            _tRS(__v_raw, "display_price_per_call", oldValue, value)
        }
    override var display_price_input_token: Number
        get() {
            return _tRG(__v_raw, "display_price_input_token", __v_raw.display_price_input_token, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("display_price_input_token")) {
                return
            }
            val oldValue = __v_raw.display_price_input_token
            __v_raw.display_price_input_token = value
            _tRS(__v_raw, "display_price_input_token", oldValue, value)
        }
    override var display_price_output_token: Number
        get() {
            return _tRG(__v_raw, "display_price_output_token", __v_raw.display_price_output_token, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("display_price_output_token")) {
                return
            }
            val oldValue = __v_raw.display_price_output_token
            __v_raw.display_price_output_token = value
            _tRS(__v_raw, "display_price_output_token", oldValue, value)
        }
    override var note: String
        get() {
            return _tRG(__v_raw, "note", __v_raw.note, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("note")) {
                return
            }
            val oldValue = __v_raw.note
            __v_raw.note = value
            _tRS(__v_raw, "note", oldValue, value)
        }
    override var is_default: Boolean
        get() {
            return _tRG(__v_raw, "is_default", __v_raw.is_default, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_default")) {
                return
            }
            val oldValue = __v_raw.is_default
            __v_raw.is_default = value
            _tRS(__v_raw, "is_default", oldValue, value)
        }
    /**
     * Null is a valid value on both paths: the getter may hand null to _tRG, and the setter may
     * store null and report it to _tRS.
     */
    override var is_healthy: Boolean?
        get() {
            return _tRG(__v_raw, "is_healthy", __v_raw.is_healthy, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_healthy")) {
                return
            }
            val oldValue = __v_raw.is_healthy
            __v_raw.is_healthy = value
            _tRS(__v_raw, "is_healthy", oldValue, value)
        }
    /**
     * Like is_healthy, null flows through unchanged; an absent latency and a set one follow the
     * same steps.
     */
    override var latency_ms: Number?
        get() {
            return _tRG(__v_raw, "latency_ms", __v_raw.latency_ms, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("latency_ms")) {
                return
            }
            val oldValue = __v_raw.latency_ms
            __v_raw.latency_ms = value
            _tRS(__v_raw, "latency_ms", oldValue, value)
        }
    override var sub_price_per_call: Number
        get() {
            return _tRG(__v_raw, "sub_price_per_call", __v_raw.sub_price_per_call, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sub_price_per_call")) {
                return
            }
            val oldValue = __v_raw.sub_price_per_call
            __v_raw.sub_price_per_call = value
            _tRS(__v_raw, "sub_price_per_call", oldValue, value)
        }
    override var sub_price_input_token: Number
        get() {
            return _tRG(__v_raw, "sub_price_input_token", __v_raw.sub_price_input_token, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sub_price_input_token")) {
                return
            }
            val oldValue = __v_raw.sub_price_input_token
            __v_raw.sub_price_input_token = value
            _tRS(__v_raw, "sub_price_input_token", oldValue, value)
        }
    override var sub_price_output_token: Number
        get() {
            return _tRG(__v_raw, "sub_price_output_token", __v_raw.sub_price_output_token, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sub_price_output_token")) {
                return
            }
            val oldValue = __v_raw.sub_price_output_token
            __v_raw.sub_price_output_token = value
            _tRS(__v_raw, "sub_price_output_token", oldValue, value)
        }
    /**
     * The last field follows the same order as the rest: __v_canSet check, read old, write raw,
     * call _tRS.
     */
    override var sub_discount: Number
        get() {
            return _tRG(__v_raw, "sub_discount", __v_raw.sub_discount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sub_discount")) {
                return
            }
            val oldValue = __v_raw.sub_discount
            __v_raw.sub_discount = value
            _tRS(__v_raw, "sub_discount", oldValue, value)
        }
    /**
     * The raw reference and flags are set here, after the PricingItem__1 constructor has finished;
     * until then the accessors above have no __v_raw to use.
     */
    init{
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Passes this.__v_raw rather than this, so cloning a clone still wraps the original item
     * instead of nesting wrappers. Only the three flags differ between the copies.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PricingItem__1ReactiveObject {
        return PricingItem__1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
