/*
 * A stateless single instance that exposes GenPagesProfileBalance's recharge-amount normalizer as
 * a Function1 from Number to Number.
 */
package uni.UNIBA8A23F

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object GenPagesProfileBalanceCompanionSetup1NormalizeRechargeAmount1 : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_normalizeRechargeAmount_fn", "setup\$lambda\$86\$gen_normalizeRechargeAmount_fn(Ljava/lang/Number;)Ljava/lang/Number;", 0), Function1<Number, Number> {
    /**
     * No rounding or range check happens here; any limits on the amount come only from the static
     * method.
     */
    override fun invoke(p0: Number): Number {
        return GenPagesProfileBalance.`setup$lambda$86$gen_normalizeRechargeAmount_fn`(p0)
    }
}
