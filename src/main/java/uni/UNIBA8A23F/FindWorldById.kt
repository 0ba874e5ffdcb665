/*
 * Holds the reactive availableWorlds Ref itself rather than its current value, and passes it with
 * each numeric id to gen_findWorldById_fn.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class FindWorldById(private val availableWorlds: Ref<UTSArray<Any?>>): Function1<Number, Any> {
	override fun invoke(worldId: Number): Any {
		return gen_findWorldById_fn(availableWorlds, worldId)
	}
}
