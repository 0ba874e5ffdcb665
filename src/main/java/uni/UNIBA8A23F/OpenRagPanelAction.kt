/*
 * A no-argument callable that forwards the drawer Ref plus the resolveActiveLocalId and lt
 * function references, uncalled, to GenPagesGamePlay's RAG-panel handler.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * 内部动作：打开 RAG 面板。
 */
internal class OpenRagPanelAction(
	private val showLeftDrawer: Ref<Boolean>,
	private val resolveActiveLocalId: KFunction<String>,
	private val lt: KFunction<String>
) : () -> Unit {
	override fun invoke() {
		GenPagesGamePlay.`setup$lambda$104$gen_onOpenRagPanel_fn`(showLeftDrawer, resolveActiveLocalId, lt)
	}
}
