/*
 * A stateless single instance that exposes GenPagesProfileBalance's Number-to-Number coin-amount
 * normalizer as a Function1, so it can be handed around as a function value.
 */
package uni.UNIBA8A23F

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object GenPagesProfileBalanceCompanionSetup1NormalizeCoinAmount1 : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_normalizeCoinAmount_fn", "setup\$lambda\$86\$gen_normalizeCoinAmount_fn(Ljava/lang/Number;)Ljava/lang/Number;", 0), Function1<Number, Number> {
    /**
     * The result is exactly what the static method returns; no check or conversion happens here.
     */
    override fun invoke(p0: Number): Number {
        return GenPagesProfileBalance.`setup$lambda$86$gen_normalizeCoinAmount_fn`(p0)
    }
}
