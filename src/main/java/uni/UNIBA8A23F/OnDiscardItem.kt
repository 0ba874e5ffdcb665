/*
 * Builds the discard handler for the inventory page from the selection refs, the computed item and
 * maximum, the equipment check, lt and the emit callback. Invoking it takes no arguments, so every
 * input comes from this captured state, read when the delegate runs.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * Arguments must reach the delegate in exactly its parameter order. Several of them share the
 * Ref<Number> type, so a swap would still compile.
 */
class OnDiscardItem (private val selectedIndex: Ref<Number>, private val inventoryItems: ComputedRef<UTSArray<InventoryItem>>, private val isEquipmentType: (type: String) -> Boolean, private val selectedItem: ComputedRef<InventoryItem>, private val selectedQty: Ref<Number>, private val selectedMaxQty: ComputedRef<Number>, private val lt: (message: String, fallback: String) -> String, private val emitItemAction: (index: Number, action: String, quantity: Number) -> Unit): () -> Unit {
    override fun invoke() {
       return GenPagesGamePanelInventory.gen_onDiscardItem_fn(this@OnDiscardItem.selectedIndex, this@OnDiscardItem.inventoryItems, this@OnDiscardItem.isEquipmentType, this@OnDiscardItem.selectedItem, this@OnDiscardItem.selectedQty, this@OnDiscardItem.selectedMaxQty, this@OnDiscardItem.lt, this@OnDiscardItem.emitItemAction);
    }
}
