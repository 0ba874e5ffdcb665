/*
 * Packages gen_loadMemory_fn as a no-argument function by capturing everything it needs: the
 * current local id box, the two config helpers, a text normalizer and the three list refs for
 * short, mid and long term entries.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class LoadMemory(private val currentLocalId: ObjectRef<String>, private val ensureMemoryConfig: KFunction<UTSJSONObject>, private val loadConfig: KFunction<Unit>, private val shortTermList: Ref<UTSArray<ShortTermDisplay>>, private val midTermList: Ref<UTSArray<PlainMemoryDisplay>>, private val longTermList: Ref<UTSArray<PlainMemoryDisplay>>, private val normalizeMemoryText: KFunction<String>): () -> Unit {
  override fun invoke() {
  			// currentLocalId is a mutable box read at call time, so changing its element between
  			// calls changes the id this call sees without rebuilding the object.
  			return GenPagesGamePanelMemory.gen_loadMemory_fn(this.currentLocalId, this.ensureMemoryConfig, this.loadConfig, this.shortTermList, this.midTermList, this.longTermList, this.normalizeMemoryText);
  		}
}
