/*
 * Binds the short, mid and long term list refs so gen_onTapMemory_fn can serve as a (scope, id)
 * tap handler.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class OnTapMemory(private val shortTermList: Ref<UTSArray<ShortTermDisplay>>, private val midTermList: Ref<UTSArray<PlainMemoryDisplay>>, private val longTermList: Ref<UTSArray<PlainMemoryDisplay>>): (String, Number) -> Unit {
  override fun invoke(scope: String, id: Number) {
  			// Only scope and id vary per call; the three lists are the same Ref instances every
  			// time.
  			return GenPagesGamePanelMemory.gen_onTapMemory_fn(this.shortTermList, this.midTermList, this.longTermList, scope, id);
  		}
}
