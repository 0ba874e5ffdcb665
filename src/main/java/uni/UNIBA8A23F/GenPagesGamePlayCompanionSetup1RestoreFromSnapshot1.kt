/*
 * Binds the page's snapshot-restore routine to the ten pieces of state and helpers it needs, so a
 * RollbackSnapshot alone is enough to call it. The captured values are reactive refs for game
 * state, memory, chat history, options and the panel; ObjectRef boxes for localId and characterId;
 * and the normalizeGameStateAliases, ensureMemoryShape and saveToLocal functions.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Function reference to the page's local gen_restoreFromSnapshot_fn. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesGamePlayCompanionSetup1RestoreFromSnapshot1 (internal val gameStateRef: Ref<Any>, internal val normalizeGameStateAliases: KFunction<UTSJSONObject>, internal val memoryRef: Ref<Any>, internal val ensureMemoryShape: KFunction<UTSJSONObject>, internal val chatHistoryRef: Ref<UTSArray<Any>>, internal val localId: kotlin.jvm.internal.Ref.ObjectRef<String>, internal val characterId: kotlin.jvm.internal.Ref.ObjectRef<Number>, internal val optionsRef: Ref<UTSArray<String>>, internal val saveToLocal: KFunction<Unit>, internal val panelRef: Ref<PanelData>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_restoreFromSnapshot_fn", "setup\$lambda\$104\$gen_restoreFromSnapshot_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Luni/UNIBA8A23F/RollbackSnapshot;)V", 0), Function1<RollbackSnapshot, Unit> {
    /**
     * The snapshot is appended after all ten captures, matching the last parameter in the
     * descriptor; arity 1 counts only the snapshot.
     */
    override fun invoke(snapshot: RollbackSnapshot): Unit {
        return GenPagesGamePlay.`setup$lambda$104$gen_restoreFromSnapshot_fn`(this.gameStateRef, this.normalizeGameStateAliases, this.memoryRef, this.ensureMemoryShape, this.chatHistoryRef, this.localId, this.characterId, this.optionsRef, this.saveToLocal, this.panelRef, snapshot)
    }
}
