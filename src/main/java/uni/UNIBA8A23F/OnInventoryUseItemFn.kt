package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Bound reference to the onInventoryUseItem local function of the game page setup.
class OnInventoryUseItemFn : (Any) -> Unit {
    private val itemHints: Ref<UTSArray<ItemHint>>
    constructor(itemHints: Ref<UTSArray<ItemHint>>) {
        this.itemHints = itemHints
    }
    /**
     * item is typed Any, so no type check on it happens before the target.
     */
    override fun invoke(item: Any) {
        return GenPagesGamePlay.`setup$lambda$104$gen_onInventoryUseItem_fn`(this.itemHints, item)
    }
}
