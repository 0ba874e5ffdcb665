/*
 * Wraps a one-argument move-up action as a Kotlin function value. It holds the deductItems ref and
 * the saveDeductOrder function. Each call passes both, plus the Number argument, to a static
 * method on GenPagesProfileBalance.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesProfileBalanceCompanionSetup1MoveUp1 (val deductItems: Ref<UTSArray<Any?>>, val saveDeductOrder: KFunction<UTSPromise<Unit>>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_moveUp_fn", "setup\$lambda\$86\$gen_moveUp_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Ljava/lang/Number;)V", 0), Function1<Number, Unit> {
    /**
     * p0 is passed through unchanged, after the two captured values. The target's descriptor ends
     * in V, so nothing comes back beyond Unit.
     */
    override fun invoke(p0: Number) {
        GenPagesProfileBalance.`setup$lambda$86$gen_moveUp_fn`(deductItems, saveDeductOrder, p0)
    }
}
