/*
 * Captures a sheet-closing function and two refs, the custom amount text and the custom sheet
 * visibility flag. On a no-argument call it forwards all three to GenPagesProfileBalance's
 * dialog-opening method.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesProfileBalanceCompanionSetup1OpenCustomRechargeDialog1 (val closeRechargeOptionsSheet: KFunction<Unit>, val customRechargeAmountText: Ref<String>, val showCustomRechargeSheet: Ref<Boolean>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_openCustomRechargeDialog_fn", "setup\$lambda\$86\$gen_openCustomRechargeDialog_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    /**
     * Order matters: the descriptor takes the KFunction first, then the String ref, then the
     * Boolean ref. Both refs erase to the same Ref type, so swapping them would not be caught at
     * the call.
     */
    override fun invoke() {
        GenPagesProfileBalance.`setup$lambda$86$gen_openCustomRechargeDialog_fn`(closeRechargeOptionsSheet, customRechargeAmountText, showCustomRechargeSheet)
    }
}
