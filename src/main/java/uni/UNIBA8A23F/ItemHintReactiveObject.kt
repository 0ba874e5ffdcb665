/*
 * Wraps an ItemHint so that every read and write of action, item_name, qty and desc goes to the
 * wrapped __v_raw object rather than to the fields this subclass inherits. Getters return what
 * _tRG gives for the property's key, its current raw value and the readonly and shallow flags.
 * Setters check __v_canSet, write into raw, then pass the old and new value to _tRS. __v_clone
 * builds another wrapper over the same raw object, so a write through either wrapper is seen
 * through both.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values handed to the ItemHint constructor are copies taken when the wrapper is made; the
 * overriding accessors below never read them, so those inherited copies fall behind after any
 * write.
 */
class ItemHintReactiveObject(__v_raw: ItemHint, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : ItemHint(__v_raw.action, __v_raw.item_name, __v_raw.qty, __v_raw.desc), IUTSReactive<ItemHint> {
    override var __v_raw: ItemHint
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ItemHintReactiveObject {
        return ItemHintReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    open override var action: String
        get() {
            return _tRG(__v_raw, "action", __v_raw.action, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns silently: raw keeps its old action and _tRS is not called.
            if (!__v_canSet("action")) {
                return
            }
            val oldValue = __v_raw.action
            __v_raw.action = value
            _tRS(__v_raw, "action", oldValue, value)
        }
    open override var item_name: String
        get() {
            return _tRG(__v_raw, "item_name", __v_raw.item_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("item_name")) {
                return
            }
            val oldValue = __v_raw.item_name
            __v_raw.item_name = value
            _tRS(__v_raw, "item_name", oldValue, value)
        }
    open override var qty: Number
        get() {
            return _tRG(__v_raw, "qty", __v_raw.qty, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("qty")) {
                return
            }
            // Read before the assignment so _tRS receives the prior value; if qty is 2 and 5 is
            // assigned, raw.qty becomes 5 and _tRS gets the key qty with 2 and 5.
            val oldValue = __v_raw.qty
            __v_raw.qty = value
            _tRS(__v_raw, "qty", oldValue, value)
        }
    open override var desc: String
        get() {
            return _tRG(__v_raw, "desc", __v_raw.desc, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("desc")) {
                return
            }
            val oldValue = __v_raw.desc
            __v_raw.desc = value
            _tRS(__v_raw, "desc", oldValue, value)
        }
    /**
     * Every accessor above dereferences __v_raw, so this block must have run before any of them is
     * used.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
