/*
 * Adapts gen_onDeleteMemory_fn to a (scope, id) callback, capturing lt, the current id box,
 * ensureMemoryConfig and loadMemory.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class OnDeleteMemory(private val lt: KFunction<String>, private val currentLocalId: ObjectRef<String>, private val ensureMemoryConfig: KFunction<UTSJSONObject>, private val loadMemory: KFunction<Unit>): (String, Number) -> Unit {
  override fun invoke(scope: String, id: Number) {
  			// Captured values go first and the call's scope and id last, matching the parameter
  			// order of the generated function.
  			return GenPagesGamePanelMemory.gen_onDeleteMemory_fn(this.lt, this.currentLocalId, this.ensureMemoryConfig, this.loadMemory, scope, id);
  		}
}
