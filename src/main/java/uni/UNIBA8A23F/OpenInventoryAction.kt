/*
 * A no-argument callable that, on each invoke, passes its drawer Ref and shared localId box to
 * GenPagesGamePlay's open-inventory handler.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * 内部动作：打开物品栏。
 */
internal class OpenInventoryAction(
	private val showLeftDrawer: Ref<Boolean>,
	private val localId: ObjectRef<String>
) : () -> Unit {
	override fun invoke() {
		GenPagesGamePlay.`setup$lambda$104$gen_onOpenInventory_fn`(showLeftDrawer, localId)
	}
}
