/*
 * Builds the preset recharge coin text. The captured amount normalizer, the rechargeCoinRate
 * computed ref, formatNum and t__1 go with the Number argument to GenPagesProfileBalance, which
 * returns the String.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesProfileBalanceCompanionSetup1PresetRechargeCoinsText1 (val normalizeCoinAmount: KFunction<Number>, val rechargeCoinRate: ComputedRef<Number>, val formatNum: KFunction<String>, val t__1: KFunction<String>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_presetRechargeCoinsText_fn", "setup\$lambda\$86\$gen_presetRechargeCoinsText_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/ComputedRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/Number;)Ljava/lang/String;", 0), Function1<Number, String> {
    /**
     * rechargeCoinRate is passed as the ComputedRef itself, not a value read here. Any read of the
     * rate therefore happens inside the static method at call time, not when this object is built.
     */
    override fun invoke(p0: Number): String {
        return GenPagesProfileBalance.`setup$lambda$86$gen_presetRechargeCoinsText_fn`(normalizeCoinAmount, rechargeCoinRate, formatNum, t__1, p0)
    }
}
