/*
 * No-argument callback holding the showPayMethodSheet flag ref and passing it to
 * GenPagesProfileBalance on every call.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

internal class ClosePayMethodSheetRef(
    private val showPayMethodSheet: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        return GenPagesProfileBalance.`setup$lambda$86$gen_closePayMethodSheet_fn`(showPayMethodSheet)
    }
}
