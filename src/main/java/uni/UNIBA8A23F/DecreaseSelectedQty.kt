/*
 * Wraps the selected-quantity ref so a no-argument handler can pass it to the page's shared
 * decrease function.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

class DecreaseSelectedQty (private val selectedQty: Ref<Number>): () -> Unit {
    override fun invoke() {
       return GenPagesGamePanelInventory.gen_decreaseSelectedQty_fn(this@DecreaseSelectedQty.selectedQty);
    }
}
