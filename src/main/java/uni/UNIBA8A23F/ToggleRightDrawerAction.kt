/*
 * A no-argument callable that passes the canToggleDrawer reference and both drawer Refs to
 * GenPagesGamePlay's right-drawer toggle handler.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * 内部动作：切换右侧抽屉。
 */
internal class ToggleRightDrawerAction(
	private val canToggleDrawer: KFunction<Boolean>,
	private val showLeftDrawer: Ref<Boolean>,
	private val showRightDrawer: Ref<Boolean>
) : () -> Unit {
	override fun invoke() {
		// The two drawer Refs share a type and are passed left-then-right, mirroring the
		// left-drawer action, so a swapped pair still compiles.
		GenPagesGamePlay.`setup$lambda$104$gen_onToggleRightDrawer_fn`(canToggleDrawer, showLeftDrawer, showRightDrawer)
	}
}
