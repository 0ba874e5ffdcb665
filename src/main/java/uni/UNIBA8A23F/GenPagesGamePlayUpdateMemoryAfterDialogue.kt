/*
 * Three-argument function object that runs the page's memory update after a dialogue turn. It
 * stores the memory ref, six limit values (defaults and caps) and references to helpers such as
 * toBoundInt, buildShortSummaryForMemory, summarizeBatch and resolveNpcList. Each invoke forwards
 * all of these, plus lang, the user text and the reply data, to
 * setup$lambda$104$gen_updateMemoryAfterDialogue_fn on GenPagesGamePlay and returns its promise.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Reference to the page setup's local gen_updateMemoryAfterDialogue_fn, holding the state it captures. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesGamePlayUpdateMemoryAfterDialogue (
    private val ensureMemoryShape: KFunction<UTSJSONObject>,
    private val memoryRef: Ref<Any>,
    private val toBoundInt: KFunction<Number>,
    private val defaultShortLimit: Number,
    private val maxShortLimit: Number,
    private val defaultMidLimit: Number,
    private val maxMidLimit: Number,
    private val defaultNpcLimit: Number,
    private val maxNpcLimit: Number,
    private val buildShortSummaryForMemory: KFunction<String>,
    private val summarizeBatch: KFunction<UTSPromise<String>>,
    private val resolveNpcList: KFunction<UTSArray<Any>>,
) : FunctionReferenceImpl(
    3,
    Intrinsics.Kotlin::class.java,
    "gen_updateMemoryAfterDialogue_fn",
    "setup\$lambda\$104\$gen_updateMemoryAfterDialogue_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Object;)Lio/dcloud/uts/UTSPromise;",
    0
), Function3<String, String, Any, UTSPromise<Unit>> {
    /**
     * Returns the target's promise as it is; a caller that needs memory updated before the next
     * turn must await it.
     */
    override fun invoke(lang: String, _userText: String, replyData: Any): UTSPromise<Unit> {
        // Unlike memoryRef, the six limit Numbers are plain values fixed at construction, so an
        // instance keeps the limits it was built with even if setup later computes others.
        return GenPagesGamePlay.`setup$lambda$104$gen_updateMemoryAfterDialogue_fn`(
            ensureMemoryShape,
            memoryRef,
            toBoundInt,
            defaultShortLimit,
            maxShortLimit,
            defaultMidLimit,
            maxMidLimit,
            defaultNpcLimit,
            maxNpcLimit,
            buildShortSummaryForMemory,
            summarizeBatch,
            resolveNpcList,
            lang,
            _userText,
            replyData
        )
    }
}
