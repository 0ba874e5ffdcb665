/*
 * Wraps a GenPagesGameHistory helper as a function taking a Number index; each call forwards the
 * shared historyList Ref, the currentLocalId holder and the lt, resolveCurrentSave and loadHistory
 * references together with that index.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

private typealias OnDeleteHistoryFnFn = (Number) -> Unit

/**
 * currentLocalId is a mutable ObjectRef box, so the helper reads and can change the one shared
 * value rather than a copy.
 */
internal class OnDeleteHistoryFn(private val `historyList`: Ref<UTSArray<HistoryEntry>>, private val `lt`: KFunction<String>, private val `resolveCurrentSave`: KFunction<Any?>, private val `currentLocalId`: ObjectRef<String>, private val `loadHistory`: KFunction<Unit>): OnDeleteHistoryFnFn {
    override fun invoke(index: Number) = GenPagesGameHistory.`setup$lambda$12$gen_onDeleteHistory_fn`(`historyList`, `lt`, `resolveCurrentSave`, `currentLocalId`, `loadHistory`, index)
}
