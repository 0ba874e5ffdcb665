/*
 * Packages a one-argument repay-recharge handler as a Function1 taking a non-null Any. It captures
 * nine helper function references, which cover order fields, payment checks, reloading orders,
 * polling status, error text and loose field reads. On each call it passes all nine, followed by
 * the argument, to a static method on GenPagesProfileBalance.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSPromise
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesProfileBalanceCompanionSetup1OnRepayRecharge1 (val rorderNo: KFunction<String>, val rorderChannel: KFunction<String>, val readPayOrderString: KFunction<String>, val readPayOrderNo: KFunction<String>, val canOpenAlipayPayment: KFunction<Boolean>, val loadRechargeOrders: KFunction<UTSPromise<Unit>>, val pollRechargeStatus: KFunction<UTSPromise<Unit>>, val describeError: KFunction<String>, val readLooseField: KFunction<Any>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onRepayRecharge_fn", "setup\$lambda\$86\$gen_onRepayRecharge_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/Object;)V", 0), Function1<Any, Unit> {
    /**
     * The arguments go in constructor order with p0 last, matching the descriptor string. Five of
     * the helpers share the KFunction<String> type, so swapping any of them would still compile
     * but would pass the wrong helper.
     */
    override fun invoke(p0: Any) {
        GenPagesProfileBalance.`setup$lambda$86$gen_onRepayRecharge_fn`(rorderNo, rorderChannel, readPayOrderString, readPayOrderNo, canOpenAlipayPayment, loadRechargeOrders, pollRechargeStatus, describeError, readLooseField, p0)
    }
}
