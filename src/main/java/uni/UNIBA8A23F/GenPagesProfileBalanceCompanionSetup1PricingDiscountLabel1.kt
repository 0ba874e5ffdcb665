/*
 * A stateless single instance that exposes GenPagesProfileBalance's discount label builder as a
 * Function1 from a non-null Any to a nullable String.
 */
package uni.UNIBA8A23F

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object GenPagesProfileBalanceCompanionSetup1PricingDiscountLabel1 : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_pricingDiscountLabel_fn", "setup\$lambda\$86\$gen_pricingDiscountLabel_fn(Ljava/lang/Object;)Ljava/lang/String;", 0), Function1<Any, String?> {
    /**
     * A null result from the static method is returned as is, so callers must handle a missing
     * label.
     */
    override fun invoke(p0: Any): String? {
        return GenPagesProfileBalance.`setup$lambda$86$gen_pricingDiscountLabel_fn`(p0)
    }
}
