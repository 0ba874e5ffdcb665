/*
 * Binds the current local id box and the selected index and quantity refs to a two-number
 * callback. Each call forwards them, then id and quantity, to the page's removal function.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

class DoRemoveItemFromSave (private val currentLocalId: kotlin.jvm.internal.Ref.ObjectRef<String>, private val selectedIndex: Ref<Number>, private val selectedQty: Ref<Number>): (Number, Number) -> Unit {
    override fun invoke(id: Number, quantity: Number) {
       return GenPagesGamePanelInventory.gen_doRemoveItemFromSave_fn(this@DoRemoveItemFromSave.currentLocalId, this@DoRemoveItemFromSave.selectedIndex, this@DoRemoveItemFromSave.selectedQty, id, quantity);
    }
}
