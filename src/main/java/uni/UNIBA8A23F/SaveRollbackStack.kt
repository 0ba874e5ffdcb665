/*
 * Callable that stores the rollback stack: each invoke hands the localId box, the key builder and
 * the stack box to GenPagesGamePlay.genSaveRollbackStack, uncalled.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class SaveRollbackStack (
    private val localId: ObjectRef<String>,
    private val rollbackStackKey: KFunction<String>,
    private val rollbackStack: ObjectRef<UTSArray<RollbackSnapshot>>
) : Function0<Unit> {
    override operator fun invoke() {
        return GenPagesGamePlay.genSaveRollbackStack(this.localId, this.rollbackStackKey, this.rollbackStack)
    }
}
