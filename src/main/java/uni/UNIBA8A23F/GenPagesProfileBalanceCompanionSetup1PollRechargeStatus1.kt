/*
 * Exposes recharge status polling as a Function1 from String to UTSPromise<Unit>. It captures a
 * sleep function, the page, hasMore and logs refs, quota and log loaders, and t__1. On each call
 * it forwards them, with the String argument, to a static method on GenPagesProfileBalance.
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
internal class GenPagesProfileBalanceCompanionSetup1PollRechargeStatus1 (val sleepMs: KFunction<UTSPromise<Unit>>, val page: Ref<Number>, val hasMore: Ref<Boolean>, val logs: Ref<UTSArray<Any>>, val loadQuota: KFunction<UTSPromise<Unit>>, val loadLogs: KFunction<UTSPromise<Unit>>, val t__1: KFunction<String>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_pollRechargeStatus_fn", "setup\$lambda\$86\$gen_pollRechargeStatus_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;", 0), Function1<String, UTSPromise<Unit>> {
    /**
     * The promise from the static method is returned as is, so callers await or chain on that same
     * promise. The refs are passed as objects, so any changes the method makes to page, hasMore or
     * logs are shared with every other holder of those refs.
     */
    override fun invoke(p0: String): UTSPromise<Unit> {
        return GenPagesProfileBalance.`setup$lambda$86$gen_pollRechargeStatus_fn`(sleepMs, page, hasMore, logs, loadQuota, loadLogs, t__1, p0)
    }
}
