/*
 * Captures formatNum and exposes GenPagesProfileBalance's base pricing detail formatter as a
 * Function1 from a non-null Any to a String.
 */
package uni.UNIBA8A23F

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesProfileBalanceCompanionSetup1PricingBaseDetail1 (val formatNum: KFunction<String>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_pricingBaseDetail_fn", "setup\$lambda\$86\$gen_pricingBaseDetail_fn(Lkotlin/reflect/KFunction;Ljava/lang/Object;)Ljava/lang/String;", 0), Function1<Any, String> {
    /**
     * formatNum comes first and p0 second, as the descriptor string requires. The String result is
     * returned unchanged.
     */
    override fun invoke(p0: Any): String {
        return GenPagesProfileBalance.`setup$lambda$86$gen_pricingBaseDetail_fn`(formatNum, p0)
    }
}
