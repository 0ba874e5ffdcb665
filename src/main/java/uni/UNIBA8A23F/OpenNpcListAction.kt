/*
 * A no-argument callable that passes its drawer Ref and shared localId box to GenPagesGamePlay's
 * NPC-list handler on each invoke.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * 内部动作：打开 NPC 列表。
 */
internal class OpenNpcListAction(
	private val showLeftDrawer: Ref<Boolean>,
	private val localId: ObjectRef<String>
) : () -> Unit {
	override fun invoke() {
		GenPagesGamePlay.`setup$lambda$104$gen_onOpenNpcList_fn`(showLeftDrawer, localId)
	}
}
