/*
 * Captures t__1 and exposes GenPagesProfileBalance's model name formatter as a Function1. Unlike
 * the other pricing wrappers, it takes a typed PricingItem rather than Any.
 */
package uni.UNIBA8A23F

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesProfileBalanceCompanionSetup1PricingModelName1 (val t__1: KFunction<String>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_pricingModelName_fn", "setup\$lambda\$86\$gen_pricingModelName_fn(Lkotlin/reflect/KFunction;Luni/UNIBA8A23F/PricingItem;)Ljava/lang/String;", 0), Function1<PricingItem, String> {
    /**
     * The PricingItem parameter is non-null, so only an item that has already been resolved can be
     * passed in. A nullable result from the pricing-item normalizer has to be checked before it
     * reaches here.
     */
    override fun invoke(p0: PricingItem): String {
        return GenPagesProfileBalance.`setup$lambda$86$gen_pricingModelName_fn`(t__1, p0)
    }
}
