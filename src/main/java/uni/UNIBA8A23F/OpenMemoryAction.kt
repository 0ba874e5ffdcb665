/*
 * A no-argument callable forwarding its drawer Ref and shared localId box to GenPagesGamePlay's
 * open-memory handler each time it is invoked.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * 内部动作：打开记忆面板。
 */
internal class OpenMemoryAction(
	private val showLeftDrawer: Ref<Boolean>,
	private val localId: ObjectRef<String>
) : () -> Unit {
	override fun invoke() {
		GenPagesGamePlay.`setup$lambda$104$gen_onOpenMemory_fn`(showLeftDrawer, localId)
	}
}
