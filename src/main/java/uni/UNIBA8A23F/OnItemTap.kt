package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

/**
 * Receives a tapped index and forwards it, with the selected index and quantity refs, to the
 * page's tap handler.
 */
class OnItemTap (private val selectedIndex: Ref<Number>, private val selectedQty: Ref<Number>): (Number) -> Unit {
    override fun invoke(index: Number) {
       return GenPagesGamePanelInventory.gen_onItemTap_fn(this@OnItemTap.selectedIndex, this@OnItemTap.selectedQty, index);
    }
}
