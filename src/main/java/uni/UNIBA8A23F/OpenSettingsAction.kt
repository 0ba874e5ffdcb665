/*
 * A no-argument callable that passes only the left-drawer Ref to GenPagesGamePlay's settings
 * handler.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

/**
 * 内部动作：打开设置。
 */
internal class OpenSettingsAction(
	private val showLeftDrawer: Ref<Boolean>
) : () -> Unit {
	override fun invoke() {
		GenPagesGamePlay.`setup$lambda$104$gen_onOpenSettings_fn`(showLeftDrawer)
	}
}
