package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

// Callable reference to the inventory setup's local switchTab function
internal class SwitchTabFunction(private val activeTab: Ref<String>, private val selectedIndex: Ref<Number>, private val selectedQty: Ref<Number>): Function1<String, Unit> {
    override fun invoke(tab: String) {
        // The refs are fixed at construction, so every call passes the same three refs.
        GenPagesGamePanelInventory.`setup$lambda$27$gen_switchTab_fn`(activeTab, selectedIndex, selectedQty, tab)
    }
}
