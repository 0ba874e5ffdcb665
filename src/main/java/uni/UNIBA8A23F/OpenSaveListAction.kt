/*
 * A no-argument callable that passes its drawer Ref and the shared characterId box, which holds a
 * Number, to GenPagesGamePlay's save-list handler.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * 内部动作：打开存档列表。
 */
internal class OpenSaveListAction(
	private val showLeftDrawer: Ref<Boolean>,
	private val characterId: ObjectRef<Number>
) : () -> Unit {
	override fun invoke() {
		GenPagesGamePlay.`setup$lambda$104$gen_onOpenSaveList_fn`(showLeftDrawer, characterId)
	}
}
