/*
 * Binds three Ref<String> inputs and toBoundInt so gen_loadConfig_fn runs with only a non-null
 * source, passing them in constructor order; since the three refs share a type, swapping any two
 * still compiles without error.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

import kotlin.reflect.KFunction

internal class LoadConfig(private val shortLimitInput: Ref<String>, private val toBoundInt: KFunction<Number>, private val midLimitInput: Ref<String>, private val npcLimitInput: Ref<String>): (Any) -> Unit {
  override fun invoke(source: Any) {
  			return GenPagesGamePanelMemory.gen_loadConfig_fn(this.shortLimitInput, this.toBoundInt, this.midLimitInput, this.npcLimitInput, source);
  		}
}
