/*
 * Holds the showRechargeOptionsSheet boolean ref and, when invoked with no arguments, passes it to
 * GenPagesProfileBalance's recharge handler.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The arity of 0 given to FunctionReferenceImpl matches Function0. The ref is the only captured
 * state, so every call acts on the same sheet flag.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesProfileBalanceCompanionSetup1OnRecharge1 (val showRechargeOptionsSheet: Ref<Boolean>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onRecharge_fn", "setup\$lambda\$86\$gen_onRecharge_fn(Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesProfileBalance.`setup$lambda$86$gen_onRecharge_fn`(showRechargeOptionsSheet)
    }
}
