/*
 * One-argument function object that forwards a store key, together with the captured
 * ragInitializing, chatHistoryRef and ragInitProgress refs and the lt reference, to
 * setup$lambda$104$gen_warmUpRag_fn on GenPagesGamePlay. The refs are shared with the page, so
 * anything the target writes to them is visible to the page's other code.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Reference to the page setup's local gen_warmUpRag_fn, holding the state it captures. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesGamePlayWarmUpRag (
    private val ragInitializing: Ref<Boolean>,
    private val chatHistoryRef: Ref<UTSArray<Any>>,
    private val ragInitProgress: Ref<String>,
    private val lt: KFunction<String>,
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_warmUpRag_fn",
    "setup\$lambda\$104\$gen_warmUpRag_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;",
    0
), Function1<String, UTSPromise<Unit>> {
    /**
     * storeKey is supplied per call instead of being captured, so one instance can warm up
     * different stores.
     */
    override fun invoke(storeKey: String): UTSPromise<Unit> {
        return GenPagesGamePlay.`setup$lambda$104$gen_warmUpRag_fn`(
            ragInitializing,
            chatHistoryRef,
            ragInitProgress,
            lt,
            storeKey
        )
    }
}
