/*
 * A single-argument callable that forwards the tapped option string, with the input Ref, to
 * GenPagesGamePlay's select-option handler.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

/**
 * 内部动作：点击可选项，仅填充输入框，不自动发送。
 */
internal class SelectOptionAction(
	private val inputText: Ref<String>
) : (String) -> Unit {
	override fun invoke(option: String) {
		GenPagesGamePlay.`setup$lambda$104$gen_onSelectOption_fn`(inputText, option)
	}
}
