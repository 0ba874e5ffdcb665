/*
 * Wraps GenPagesGamePanelRag.genLoadEntryList as a no-argument function. Each call forwards the
 * store-key callable, the two id boxes, and the reactive entry list, count and page refs.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class SetupLoadEntryListFn(private val currentStoreKey: KFunction<String>, private val entryList: Ref<UTSArray<RagEntry>>, private val vectorCount: Ref<Number>, private val currentPage: Ref<Number>, private val currentLocalId: kotlin.jvm.internal.Ref.ObjectRef<String>, private val pendingCount: Ref<Number>, private val currentCharacterId: kotlin.jvm.internal.Ref.ObjectRef<Number>) : () -> Unit {
	/**
	 * There is no input, so every call works only from captured state, using whatever ids
	 * currentLocalId and currentCharacterId hold at that moment.
	 */
	override fun invoke() {
		return GenPagesGamePanelRag.genLoadEntryList(this.currentStoreKey, this.entryList, this.vectorCount, this.currentPage, this.currentLocalId, this.pendingCount, this.currentCharacterId)
	}
}
