/*
 * Produces the rollback stack storage key on demand from the prefix and the localId box, whose
 * current contents the callee gets at each call.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.Ref.ObjectRef

internal class RollbackStackKey (
    private val ROLLBACK_STACK_KEY_PREFIX: String,
    private val localId: ObjectRef<String>
) : Function0<String> {
    override operator fun invoke(): String {
        return GenPagesGamePlay.genRollbackStackKey(this.ROLLBACK_STACK_KEY_PREFIX, this.localId)
    }
}
