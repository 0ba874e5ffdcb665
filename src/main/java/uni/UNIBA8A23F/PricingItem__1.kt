/*
 * Holds one pricing entry's fields as mutable properties, and through __v_create wraps this same
 * instance in a PricingItem__1ReactiveObject whose accessors read and write these fields in place.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Each constructor parameter is stored in the property of the same name; is_default defaults to
 * false, and is_healthy and latency_ms are the only nullable fields, both defaulting to null.
 */
open class PricingItem__1 (usage_type: String, usage_label: String, provider_id: Number, model_name: String, provider_name: String, billing_mode: String, display_price_per_call: Number, display_price_input_token: Number, display_price_output_token: Number, note: String, is_default: Boolean = false, is_healthy: Boolean? = null, latency_ms: Number? = null, sub_price_per_call: Number, sub_price_input_token: Number, sub_price_output_token: Number, sub_discount: Number) : UTSReactiveObject() {
    @JsonNotNull
    open var usage_type: String = usage_type
    @JsonNotNull
    open var usage_label: String = usage_label
    @JsonNotNull
    open var provider_id: Number = provider_id
    @JsonNotNull
    open var model_name: String = model_name
    @JsonNotNull
    open var provider_name: String = provider_name
    @JsonNotNull
    open var billing_mode: String = billing_mode
    @JsonNotNull
    open var display_price_per_call: Number = display_price_per_call
    @JsonNotNull
    open var display_price_input_token: Number = display_price_input_token
    @JsonNotNull
    open var display_price_output_token: Number = display_price_output_token
    @JsonNotNull
    open var note: String = note
    @JsonNotNull
    open var is_default: Boolean = is_default
    open var is_healthy: Boolean? = is_healthy
    open var latency_ms: Number? = latency_ms
    @JsonNotNull
    open var sub_price_per_call: Number = sub_price_per_call
    @JsonNotNull
    open var sub_price_input_token: Number = sub_price_input_token
    @JsonNotNull
    open var sub_price_output_token: Number = sub_price_output_token
    @JsonNotNull
    open var sub_discount: Number = sub_discount
    /**
     * Passes this object itself as the raw target, so every wrapper created here writes into this
     * instance and shares its state.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PricingItem__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
