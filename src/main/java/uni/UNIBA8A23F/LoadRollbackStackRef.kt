/*
 * Gives GenPagesGamePlay's loadRollbackStack routine an entry point with no arguments, together
 * with the size-sync and key callbacks it is handed.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * The rollback stack and the local id sit in ObjectRef boxes. If the routine swaps in a new stack,
 * every holder of the same box sees it, and a local id reassigned elsewhere is seen here too.
 */
internal class LoadRollbackStackRef(val rollbackStack: Ref.ObjectRef<UTSArray<RollbackSnapshot>>, val syncRollbackStackSize: KFunction<Unit>, val localId: Ref.ObjectRef<String>, val rollbackStackKey: KFunction<String>) : Function0<Unit> {
    override fun invoke() {
        GenPagesGamePlay.`setup$lambda$104$gen_loadRollbackStack_fn`(rollbackStack, syncRollbackStackSize, localId, rollbackStackKey)
    }
}
