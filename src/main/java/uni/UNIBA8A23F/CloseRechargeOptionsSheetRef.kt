/*
 * No-argument callback holding the showRechargeOptionsSheet flag ref, passing that same ref to
 * GenPagesProfileBalance on every call.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

internal class CloseRechargeOptionsSheetRef(
    private val showRechargeOptionsSheet: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        return GenPagesProfileBalance.`setup$lambda$86$gen_closeRechargeOptionsSheet_fn`(showRechargeOptionsSheet)
    }
}
