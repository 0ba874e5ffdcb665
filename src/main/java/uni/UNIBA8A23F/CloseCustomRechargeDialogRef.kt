/*
 * No-argument callback holding the showCustomRechargeSheet flag ref, passing that same ref to
 * GenPagesProfileBalance on every call.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

internal class CloseCustomRechargeDialogRef(
    private val showCustomRechargeSheet: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        return GenPagesProfileBalance.`setup$lambda$86$gen_closeCustomRechargeDialog_fn`(showCustomRechargeSheet)
    }
}
