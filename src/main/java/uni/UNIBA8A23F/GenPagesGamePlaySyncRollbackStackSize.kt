/*
 * Zero-argument function object that hands the captured rollbackStackSize ref and rollbackStack
 * box to setup$lambda$104$gen_syncRollbackStackSize_fn on GenPagesGamePlay. Both are held by
 * reference, so each call sees the stack as it is at that moment rather than at construction.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

import kotlin.jvm.internal.Ref as ObjectRefHolder

/** Reference to the page setup's local gen_syncRollbackStackSize_fn, holding the state it captures. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesGamePlaySyncRollbackStackSize (
    private val rollbackStackSize: Ref<Number>,
    private val rollbackStack: ObjectRefHolder.ObjectRef<UTSArray<RollbackSnapshot>>,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_syncRollbackStackSize_fn",
    "setup\$lambda\$104\$gen_syncRollbackStackSize_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;)V",
    0
), Function0<Unit> {
    /**
     * Nothing is returned, so callers see any outcome only through the shared refs.
     */
    override fun invoke() {
        GenPagesGamePlay.`setup$lambda$104$gen_syncRollbackStackSize_fn`(
            rollbackStackSize,
            rollbackStack
        )
    }
}
