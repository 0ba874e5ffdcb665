/*
 * Reactive record of an action, an item_name, a numeric qty and a desc. Each field is marked
 * @JsonNotNull and defaults to an empty string or 0.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ItemHint: UTSReactiveObject {
    @JsonNotNull
    open var action: String = ""
    @JsonNotNull
    open var item_name: String = ""
    @JsonNotNull
    open var qty: Number = 0
    @JsonNotNull
    open var desc: String = ""
    constructor(action: String, item_name: String, qty: Number, desc: String) : super() {
        this.action = action
        this.item_name = item_name
        this.qty = qty
        this.desc = desc
    }
    /**
     * Wraps this hint itself, not a copy, in an ItemHintReactiveObject carrying the caller's
     * readonly, shallow and skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ItemHintReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
