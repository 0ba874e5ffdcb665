/*
 * Packages the inventory list, the lt function and a removal callback into one three-argument
 * handler.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSArray

/**
 * Each invocation forwards those captured values, then index, action and quantity, to the page's
 * emit function. The removal callback is taken as a plain function type, so the builder of this
 * object decides which removal code runs.
 */
class EmitItemAction (private val inventoryItems: ComputedRef<UTSArray<InventoryItem>>, private val lt: (message: String, fallback: String) -> String, private val doRemoveItemFromSave: (quantity: Number, index: Number) -> Unit): (Number, String, Number) -> Unit {
    override fun invoke(index: Number, action: String, quantity: Number) {
       return GenPagesGamePanelInventory.gen_emitItemAction_fn(this@EmitItemAction.inventoryItems, this@EmitItemAction.lt, this@EmitItemAction.doRemoveItemFromSave, index, action, quantity);
    }
}
