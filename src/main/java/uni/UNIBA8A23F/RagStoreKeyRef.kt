/*
 * Returns the RAG store key from GenPagesGamePlay's getRagStoreKey routine. The local id and the
 * character id are held in ObjectRef boxes, so a later reassignment of either id reaches this
 * object.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.Ref

internal class RagStoreKeyRef(val localId: Ref.ObjectRef<String>, val characterId: Ref.ObjectRef<Number>) : Function0<String> {
    override fun invoke(): String {
        return GenPagesGamePlay.`setup$lambda$104$gen_getRagStoreKey_fn`(localId, characterId)
    }
}
