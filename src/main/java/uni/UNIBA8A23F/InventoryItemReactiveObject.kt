/*
 * Wraps one InventoryItem and routes all five of its properties to the wrapped raw item. Each
 * getter passes _tRG the raw object, the property key, the current raw value and the readonly and
 * shallow flags. Each setter runs the same steps in order: it asks __v_canSet, saves the old raw
 * value, writes the new value onto the raw item and then calls _tRS with both values. The proxy's
 * own inherited fields are never read by these accessors.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy: reads are tracked and writes go through to the raw item and trigger updates.
class InventoryItemReactiveObject: InventoryItem, IUTSReactive<InventoryItem> {
    override var __v_raw: InventoryItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: InventoryItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.name, __v_raw.count, __v_raw.type, __v_raw.desc, __v_raw.equipped) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone wraps the same raw item, not a copy, so a change made through any proxy shows in
     * every other proxy of that item.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): InventoryItemReactiveObject {
        return InventoryItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns at once: the raw item keeps its
            // value and _tRS is not called.
            if (!this.__v_canSet("name")) {
                return
            }
            val oldValue = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", oldValue, value)
        }
    override var count: String
        get() {
            return _tRG(this.__v_raw, "count", this.__v_raw.count, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("count")) {
                return
            }
            // The old value must be captured before the write. Example: setting count from "1" to
            // "3" stores "3" on the raw item, then calls _tRS with "1" and "3".
            val oldValue = this.__v_raw.count
            this.__v_raw.count = value
            _tRS(this.__v_raw, "count", oldValue, value)
        }
    override var type: String
        get() {
            return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("type")) {
                return
            }
            val oldValue = this.__v_raw.type
            this.__v_raw.type = value
            _tRS(this.__v_raw, "type", oldValue, value)
        }
    override var desc: String
        get() {
            return _tRG(this.__v_raw, "desc", this.__v_raw.desc, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("desc")) {
                return
            }
            val oldValue = this.__v_raw.desc
            this.__v_raw.desc = value
            _tRS(this.__v_raw, "desc", oldValue, value)
        }
    override var equipped: Boolean
        get() {
            return _tRG(this.__v_raw, "equipped", this.__v_raw.equipped, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("equipped")) {
                return
            }
            // Setting equipped from false to true writes true onto the raw item and passes false
            // and true to _tRS.
            val oldValue = this.__v_raw.equipped
            this.__v_raw.equipped = value
            _tRS(this.__v_raw, "equipped", oldValue, value)
        }
}
