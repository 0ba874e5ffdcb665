/*
 * Wraps gen_ensureMemoryConfig_fn as a one-argument function, binding toBoundInt so callers pass
 * only the source, which may be null.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

import kotlin.reflect.KFunction

internal class EnsureMemoryConfig(private val toBoundInt: KFunction<Number>): (Any?) -> UTSJSONObject {
  override fun invoke(source: Any?): UTSJSONObject {
  			return GenPagesGamePanelMemory.gen_ensureMemoryConfig_fn(this.toBoundInt, source);
  		}
}
