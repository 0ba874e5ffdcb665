/*
 * Returns the store key from GenPagesGamePanelRag.genCurrentStoreKey. Both ids are read from
 * shared boxes at call time, so later changes to either id are picked up.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.Ref

class SetupCurrentStoreKeyFn(private val currentLocalId: Ref.ObjectRef<String>, private val currentCharacterId: Ref.ObjectRef<Number>) : () -> String {
	override fun invoke(): String {
		return GenPagesGamePanelRag.genCurrentStoreKey(this.currentLocalId, this.currentCharacterId)
	}
}
