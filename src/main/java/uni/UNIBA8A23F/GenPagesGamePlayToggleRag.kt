/*
 * Zero-argument function object for switching RAG: it carries getRagStoreKey, the ragEnabled ref
 * and a warmUpRag reference, and passes all three to setup$lambda$104$gen_toggleRag_fn on
 * GenPagesGamePlay.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Reference to the page setup's local gen_toggleRag_fn, holding the state it captures. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesGamePlayToggleRag (
    private val getRagStoreKey: KFunction<String>,
    private val ragEnabled: Ref<Boolean>,
    private val warmUpRag: KFunction<UTSPromise<Unit>>,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_toggleRag_fn",
    "setup\$lambda\$104\$gen_toggleRag_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V",
    0
), Function0<Unit> {
    /**
     * Returns Unit even though warmUpRag yields a promise, so a caller of this object cannot await
     * any warm-up the target starts.
     */
    override fun invoke() {
        GenPagesGamePlay.`setup$lambda$104$gen_toggleRag_fn`(
            getRagStoreKey,
            ragEnabled,
            warmUpRag
        )
    }
}
