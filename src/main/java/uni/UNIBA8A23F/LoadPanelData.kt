/*
 * Holds the panel data ref and hands it to the page's loader on every invocation.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

class LoadPanelData (private val panelData: Ref<Any>): () -> Unit {
    override fun invoke() {
       return GenPagesGamePanelInventory.gen_loadPanelData_fn(this@LoadPanelData.panelData);
    }
}
