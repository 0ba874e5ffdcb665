/*
 * Captures t__1 and formatNum and exposes GenPagesProfileBalance's pricing detail formatter as a
 * Function1 from a non-null Any to a String.
 */
package uni.UNIBA8A23F

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesProfileBalanceCompanionSetup1PricingDetail1 (val t__1: KFunction<String>, val formatNum: KFunction<String>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_pricingDetail_fn", "setup\$lambda\$86\$gen_pricingDetail_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/Object;)Ljava/lang/String;", 0), Function1<Any, String> {
    /**
     * t__1 is passed before formatNum. Both are KFunction<String>, so swapping them would still
     * compile but would give the static method the wrong function.
     */
    override fun invoke(p0: Any): String {
        return GenPagesProfileBalance.`setup$lambda$86$gen_pricingDetail_fn`(t__1, formatNum, p0)
    }
}
