/*
 * Reactive record of an inventory item, holding a name, a count, a type, a desc and an equipped
 * flag, all marked @JsonNotNull. __v_create wraps this instance in an InventoryItemReactiveObject.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class InventoryItem: UTSReactiveObject {
    @JsonNotNull
    open var name: String = ""
    @JsonNotNull
    open var count: String = ""
    @JsonNotNull
    open var type: String = ""
    @JsonNotNull
    open var desc: String = ""
    @JsonNotNull
    open var equipped: Boolean = false
    /**
     * equipped may be left out and then defaults to false. count is stored as a String, not as a
     * number.
     */
    constructor(name: String, count: String, type: String, desc: String, equipped: Boolean = false) : super() {
        this.name = name
        this.count = count
        this.type = type
        this.desc = desc
        this.equipped = equipped
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return InventoryItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
