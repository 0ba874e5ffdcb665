package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

// Bound reference to the onItemTap local function of the game page setup.
class OnItemTapFn : (InventoryItem) -> Unit {
    private val selectedItem: Ref<InventoryItem>
    private val selectedItemOpen: Ref<Boolean>
    /**
     * Both refs are held together so every tap hands the target the selection and its open flag as
     * a pair.
     */
    constructor(selectedItem: Ref<InventoryItem>, selectedItemOpen: Ref<Boolean>) {
        this.selectedItem = selectedItem
        this.selectedItemOpen = selectedItemOpen
    }
    override fun invoke(item: InventoryItem) {
        return GenPagesGamePlay.`setup$lambda$104$gen_onItemTap_fn`(this.selectedItem, this.selectedItemOpen, item)
    }
}
