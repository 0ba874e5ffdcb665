/*
 * A stateless single instance that exposes GenPagesProfileBalance's pricing-item normalizer as a
 * Function1 from a non-null Any to a nullable PricingItem.
 */
package uni.UNIBA8A23F

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object GenPagesProfileBalanceCompanionSetup1NormalizePricingItem1 : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_normalizePricingItem_fn", "setup\$lambda\$86\$gen_normalizePricingItem_fn(Ljava/lang/Object;)Luni/UNIBA8A23F/PricingItem;", 0), Function1<Any, PricingItem?> {
    /**
     * The return type is PricingItem?, so a null from the static method reaches the caller
     * unchanged.
     */
    override fun invoke(p0: Any): PricingItem? {
        return GenPagesProfileBalance.`setup$lambda$86$gen_normalizePricingItem_fn`(p0)
    }
}
