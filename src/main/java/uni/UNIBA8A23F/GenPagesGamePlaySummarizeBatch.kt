/*
 * Function object for the page's batch summarize step: it keeps characterId and memoryRef from
 * setup and forwards them, plus the five call arguments, to the static
 * setup$lambda$104$gen_summarizeBatch_fn on GenPagesGamePlay, returning that function's promise of
 * a string.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

import kotlin.jvm.internal.Ref as ObjectRefHolder

/** Reference to the page setup's local gen_summarizeBatch_fn, holding the state it captures. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesGamePlaySummarizeBatch (
    private val characterId: ObjectRefHolder.ObjectRef<Number>,
    private val memoryRef: Ref<Any>,
) : FunctionReferenceImpl(
    5,
    Intrinsics.Kotlin::class.java,
    "gen_summarizeBatch_fn",
    "setup\$lambda\$104\$gen_summarizeBatch_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;Lio/dcloud/uts/UTSArray;Ljava/lang/String;Ljava/lang/Object;Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;",
    0
), Function5<String, UTSArray<String>, String, Any, String, UTSPromise<String>> {
    /**
     * memory arrives as a call argument even though memoryRef is also captured, so a caller can
     * pass a value other than the ref's current one; both reach the target.
     */
    override fun invoke(characterName: String, texts: UTSArray<String>, mode: String, memory: Any, roleLabel: String): UTSPromise<String> {
        return GenPagesGamePlay.`setup$lambda$104$gen_summarizeBatch_fn`(
            characterId,
            memoryRef,
            characterName,
            texts,
            mode,
            memory,
            roleLabel
        )
    }
}
