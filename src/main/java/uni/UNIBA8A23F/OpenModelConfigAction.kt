/*
 * A no-argument callable that passes only the left-drawer Ref to GenPagesGamePlay's model-config
 * handler.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

/**
 * 内部动作：打开模型配置。
 */
internal class OpenModelConfigAction(
	private val showLeftDrawer: Ref<Boolean>
) : () -> Unit {
	override fun invoke() {
		GenPagesGamePlay.`setup$lambda$104$gen_onOpenModelConfig_fn`(showLeftDrawer)
	}
}
