package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

/**
 * Forwards the selected quantity ref and its computed maximum to the page's increase function.
 * Because the ComputedRef itself is passed rather than its value, the delegate reads the maximum
 * at call time.
 */
class IncreaseSelectedQty (private val selectedQty: Ref<Number>, private val selectedMaxQty: ComputedRef<Number>): () -> Unit {
    override fun invoke() {
       return GenPagesGamePanelInventory.gen_increaseSelectedQty_fn(this@IncreaseSelectedQty.selectedQty, this@IncreaseSelectedQty.selectedMaxQty);
    }
}
