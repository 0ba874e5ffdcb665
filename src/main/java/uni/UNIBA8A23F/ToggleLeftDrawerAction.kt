/*
 * A no-argument callable that passes the canToggleDrawer reference and both drawer Refs to
 * GenPagesGamePlay's left-drawer toggle handler.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * 内部动作：切换左侧抽屉。
 */
internal class ToggleLeftDrawerAction(
	private val canToggleDrawer: KFunction<Boolean>,
	private val showRightDrawer: Ref<Boolean>,
	private val showLeftDrawer: Ref<Boolean>
) : () -> Unit {
	override fun invoke() {
		// The two drawer Refs share a type and are passed right-then-left, the opposite of the
		// right-drawer action, so swapping them still compiles.
		GenPagesGamePlay.`setup$lambda$104$gen_onToggleLeftDrawer_fn`(canToggleDrawer, showRightDrawer, showLeftDrawer)
	}
}
