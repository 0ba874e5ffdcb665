/*
 * Wraps a PricingItem so that every property read and write goes to the wrapped raw item through
 * framework hooks. Each getter passes the raw item, the property key, its current value and the
 * readonly and shallow flags to _tRG, and returns what that call yields. Each setter first asks
 * __v_canSet, then writes the raw item and reports the key with its old and new value to _tRS.
 * Wrappers come from PricingItem.__v_create or __v_clone, and several wrappers can share one raw
 * item.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Because it subclasses PricingItem, the wrapper can be used wherever a PricingItem is expected,
 * while IUTSReactive exposes the raw item and the flags.
 */
class PricingItemReactiveObject : PricingItem, IUTSReactive<PricingItem> {
    /**
     * All fifteen properties read from and write to this one object, and nothing in this class
     * reassigns it after construction.
     */
    override var __v_raw: PricingItem
    /**
     * The flags are stored as given, and readonly and shallow are forwarded to every _tRG call.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The raw item's current values fill the superclass's parameters, but every overridden
     * accessor below bypasses those copied fields and goes to __v_raw, so later changes to the raw
     * item are still seen.
     */
    constructor(__v_raw: PricingItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.usage_type, __v_raw.usage_label, __v_raw.provider_id, __v_raw.model_name, __v_raw.provider_name, __v_raw.billing_mode, __v_raw.display_price_per_call, __v_raw.display_price_input_token, __v_raw.display_price_output_token, __v_raw.note, __v_raw.is_default, __v_raw.sub_price_per_call, __v_raw.sub_price_input_token, __v_raw.sub_price_output_token, __v_raw.sub_discount) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper over the same raw item, not a copy of it, with the flags given here; a
     * write accepted through either wrapper changes the shared raw item, so reads through the
     * other see it.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PricingItemReactiveObject {
        return PricingItemReactiveObject(__v_raw = __v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    /**
     * Returns whatever _tRG yields for the raw item's usage_type, which is read again on every
     * access.
     */
    override var usage_type: String
        get() {
            return _tRG<String>(__v_raw, "usage_type", __v_raw.usage_type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped with no error and _tRS is not
            // called, so the caller gets no sign that nothing changed.
            if (!__v_canSet("usage_type")) {
                return
            }
            // The old value must be captured before the assignment; if it were read afterwards,
            // _tRS would receive the new value twice, e.g. old "chat" and new "chat" instead of
            // old "image" and new "chat".
            val _old = __v_raw.usage_type
            __v_raw.usage_type = value
            // _tRS is called after the raw field already holds the new value, and it is called
            // even when the value equals the old one, since no comparison is made here.
            _tRS(__v_raw, "usage_type", _old = _old, _new = value)
        }
    override var usage_label: String
        get() {
            return _tRG<String>(__v_raw, "usage_label", __v_raw.usage_label, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("usage_label")) {
                return
            }
            val _old = __v_raw.usage_label
            __v_raw.usage_label = value
            _tRS(__v_raw, "usage_label", _old = _old, _new = value)
        }
    /**
     * Number-typed properties follow the same pattern, and the Number is handed to _tRS as is,
     * with no rounding or conversion.
     */
    override var provider_id: Number
        get() {
            return _tRG<Number>(__v_raw, "provider_id", __v_raw.provider_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("provider_id")) {
                return
            }
            val _old = __v_raw.provider_id
            __v_raw.provider_id = value
            _tRS(__v_raw, "provider_id", _old = _old, _new = value)
        }
    override var model_name: String
        get() {
            return _tRG<String>(__v_raw, "model_name", __v_raw.model_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("model_name")) {
                return
            }
            val _old = __v_raw.model_name
            __v_raw.model_name = value
            _tRS(__v_raw, "model_name", _old = _old, _new = value)
        }
    override var provider_name: String
        get() {
            return _tRG<String>(__v_raw, "provider_name", __v_raw.provider_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("provider_name")) {
                return
            }
            val _old = __v_raw.provider_name
            __v_raw.provider_name = value
            _tRS(__v_raw, "provider_name", _old = _old, _new = value)
        }
    override var billing_mode: String
        get() {
            return _tRG<String>(__v_raw, "billing_mode", __v_raw.billing_mode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("billing_mode")) {
                return
            }
            val _old = __v_raw.billing_mode
            __v_raw.billing_mode = value
            _tRS(__v_raw, "billing_mode", _old = _old, _new = value)
        }
    override var display_price_per_call: Number
        get() {
            return _tRG<Number>(__v_raw, "display_price_per_call", __v_raw.display_price_per_call, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("display_price_per_call")) {
                return
            }
            val _old = __v_raw.display_price_per_call
            __v_raw.display_price_per_call = value
            _tRS(__v_raw, "display_price_per_call", _old = _old, _new = value)
        }
    override var display_price_input_token: Number
        get() {
            return _tRG<Number>(__v_raw, "display_price_input_token", __v_raw.display_price_input_token, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("display_price_input_token")) {
                return
            }
            val _old = __v_raw.display_price_input_token
            __v_raw.display_price_input_token = value
            _tRS(__v_raw, "display_price_input_token", _old = _old, _new = value)
        }
    override var display_price_output_token: Number
        get() {
            return _tRG<Number>(__v_raw, "display_price_output_token", __v_raw.display_price_output_token, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("display_price_output_token")) {
                return
            }
            val _old = __v_raw.display_price_output_token
            __v_raw.display_price_output_token = value
            _tRS(__v_raw, "display_price_output_token", _old = _old, _new = value)
        }
    override var note: String
        get() {
            return _tRG<String>(__v_raw, "note", __v_raw.note, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("note")) {
                return
            }
            val _old = __v_raw.note
            __v_raw.note = value
            _tRS(__v_raw, "note", _old = _old, _new = value)
        }
    /**
     * is_default follows the same order of check, capture, write and notify, so flipping it from
     * false to true reports old false and new true under the key "is_default".
     */
    override var is_default: Boolean
        get() {
            return _tRG<Boolean>(__v_raw, "is_default", __v_raw.is_default, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_default")) {
                return
            }
            val _old = __v_raw.is_default
            __v_raw.is_default = value
            _tRS(__v_raw, "is_default", _old = _old, _new = value)
        }
    override var sub_price_per_call: Number
        get() {
            return _tRG<Number>(__v_raw, "sub_price_per_call", __v_raw.sub_price_per_call, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sub_price_per_call")) {
                return
            }
            val _old = __v_raw.sub_price_per_call
            __v_raw.sub_price_per_call = value
            _tRS(__v_raw, "sub_price_per_call", _old = _old, _new = value)
        }
    override var sub_price_input_token: Number
        get() {
            return _tRG<Number>(__v_raw, "sub_price_input_token", __v_raw.sub_price_input_token, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sub_price_input_token")) {
                return
            }
            val _old = __v_raw.sub_price_input_token
            __v_raw.sub_price_input_token = value
            _tRS(__v_raw, "sub_price_input_token", _old = _old, _new = value)
        }
    override var sub_price_output_token: Number
        get() {
            return _tRG<Number>(__v_raw, "sub_price_output_token", __v_raw.sub_price_output_token, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sub_price_output_token")) {
                return
            }
            val _old = __v_raw.sub_price_output_token
            __v_raw.sub_price_output_token = value
            _tRS(__v_raw, "sub_price_output_token", _old = _old, _new = value)
        }
    /**
     * Each getter and setter passes its own literal key string to the hooks, so these strings must
     * match the property names exactly; a misspelled key would be reported under the wrong name.
     */
    override var sub_discount: Number
        get() {
            return _tRG<Number>(__v_raw, "sub_discount", __v_raw.sub_discount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sub_discount")) {
                return
            }
            val _old = __v_raw.sub_discount
            __v_raw.sub_discount = value
            _tRS(__v_raw, "sub_discount", _old = _old, _new = value)
        }
}
