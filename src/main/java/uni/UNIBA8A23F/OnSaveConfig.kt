/*
 * Turns gen_onSaveConfig_fn into a no-argument handler by capturing the current id box, the two
 * config helpers, lt, toBoundInt and the three limit input refs.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class OnSaveConfig(private val currentLocalId: ObjectRef<String>, private val ensureMemoryConfig: KFunction<UTSJSONObject>, private val loadConfig: KFunction<Unit>, private val lt: KFunction<String>, private val toBoundInt: KFunction<Number>, private val shortLimitInput: Ref<String>, private val midLimitInput: Ref<String>, private val npcLimitInput: Ref<String>): () -> Unit {
  override fun invoke() {
  			// Arguments follow constructor field order, which must stay aligned with
  			// gen_onSaveConfig_fn's parameters; the three Ref<String> inputs share a type, so
  			// swapping them would still compile.
  			return GenPagesGamePanelMemory.gen_onSaveConfig_fn(this.currentLocalId, this.ensureMemoryConfig, this.loadConfig, this.lt, this.toBoundInt, this.shortLimitInput, this.midLimitInput, this.npcLimitInput);
  		}
}
