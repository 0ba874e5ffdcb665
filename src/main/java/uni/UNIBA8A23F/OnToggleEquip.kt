/*
 * No-argument equip toggle that passes the selection refs, the panel data ref, lt and the current
 * local id box to the page's toggle function.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

/**
 * currentLocalId is a Kotlin ObjectRef box, so the delegate sees the latest value written by the
 * enclosing scope rather than a copy.
 */
class OnToggleEquip (private val selectedIndex: Ref<Number>, private val currentLocalId: kotlin.jvm.internal.Ref.ObjectRef<String>, private val selectedQty: Ref<Number>, private val panelData: Ref<Any>, private val lt: (message: String, fallback: String) -> String): () -> Unit {
    override fun invoke() {
       return GenPagesGamePanelInventory.gen_onToggleEquip_fn(this@OnToggleEquip.selectedIndex, this@OnToggleEquip.currentLocalId, this@OnToggleEquip.selectedQty, this@OnToggleEquip.panelData, this@OnToggleEquip.lt);
    }
}
