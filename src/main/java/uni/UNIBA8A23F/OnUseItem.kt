/*
 * Use-item handler built from the same selection state as the discard handler, minus the inventory
 * list and lt. When invoked, it forwards everything to the page's use function.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

/**
 * emitItemAction is a plain function type, so any callback taking index, action and quantity can
 * be supplied, such as an EmitItemAction instance.
 */
class OnUseItem (private val selectedIndex: Ref<Number>, private val isEquipmentType: (type: String) -> Boolean, private val selectedItem: ComputedRef<InventoryItem>, private val selectedQty: Ref<Number>, private val selectedMaxQty: ComputedRef<Number>, private val emitItemAction: (index: Number, action: String, quantity: Number) -> Unit): () -> Unit {
    override fun invoke() {
       return GenPagesGamePanelInventory.gen_onUseItem_fn(this@OnUseItem.selectedIndex, this@OnUseItem.isEquipmentType, this@OnUseItem.selectedItem, this@OnUseItem.selectedQty, this@OnUseItem.selectedMaxQty, this@OnUseItem.emitItemAction);
    }
}
