/*
 * A no-argument callable that passes the typing flag, the boxed rollback-snapshot array and three
 * function references to GenPagesGamePlay's rollback handler.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * 内部动作：执行回滚。
 */
internal class RollbackAction(
	private val isTyping: Ref<Boolean>,
	private val lt: KFunction<String>,
	private val rollbackStack: ObjectRef<UTSArray<RollbackSnapshot>>,
	private val syncRollbackStackSize: KFunction<Unit>,
	private val saveRollbackStack: KFunction<Unit>,
	private val restoreFromSnapshot: KFunction<Unit>
) : () -> Unit {
	override fun invoke() {
		// rollbackStack is an ObjectRef, so if the handler replaces the array, every other holder
		// of the same box sees the new array.
		GenPagesGamePlay.`setup$lambda$104$gen_onRollback_fn`(isTyping, lt, rollbackStack, syncRollbackStackSize, saveRollbackStack, restoreFromSnapshot)
	}
}
