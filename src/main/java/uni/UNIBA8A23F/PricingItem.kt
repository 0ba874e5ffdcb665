/*
 * Holds one pricing row (labels, provider, billing mode, display and sub prices, a note and a
 * default flag) as a reactive-capable object, and its __v_create hands out a wrapper over this
 * same instance.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PricingItem(
    @JsonNotNull
    open var usage_type: String,
    @JsonNotNull
    open var usage_label: String,
    @JsonNotNull
    open var provider_id: Number,
    @JsonNotNull
    open var model_name: String,
    @JsonNotNull
    open var provider_name: String,
    @JsonNotNull
    open var billing_mode: String,
    @JsonNotNull
    open var display_price_per_call: Number,
    @JsonNotNull
    open var display_price_input_token: Number,
    @JsonNotNull
    open var display_price_output_token: Number,
    @JsonNotNull
    open var note: String,
    @JsonNotNull
    open var is_default: Boolean = false,
    @JsonNotNull
    open var sub_price_per_call: Number,
    @JsonNotNull
    open var sub_price_input_token: Number,
    @JsonNotNull
    open var sub_price_output_token: Number,
    @JsonNotNull
    open var sub_discount: Number
) : UTSReactiveObject() {
    /**
     * Wraps this instance itself, not a copy, so writes made through the returned wrapper land in
     * these fields; the three flags pass through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PricingItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
