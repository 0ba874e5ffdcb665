/*
 * Callable that takes a category string and a provider id. It forwards both, with four
 * per-category id refs, to GenPagesProfileBalance.genStorePreferredIdFn.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

class StorePreferredIdRef: (String, Number) -> Unit {
	private val preferredIdChat: Ref<Number>
	private val preferredIdStartup: Ref<Number>
	private val preferredIdTool: Ref<Number>
	private val preferredIdEmbedding: Ref<Number>
	
	constructor(preferredIdChat: Ref<Number>, preferredIdStartup: Ref<Number>, preferredIdTool: Ref<Number>, preferredIdEmbedding: Ref<Number>) : super() {
		this.preferredIdChat = preferredIdChat
		this.preferredIdStartup = preferredIdStartup
		this.preferredIdTool = preferredIdTool
		this.preferredIdEmbedding = preferredIdEmbedding
	}
	/**
	 * The four refs must stay in constructor order: chat, startup, tool, embedding. All four share
	 * the type Ref<Number>, so a swap would still compile but would pair the wrong ref with each
	 * of the delegate's parameters.
	 */
	override fun invoke(cate: String, pid: Number) {
		GenPagesProfileBalance.genStorePreferredIdFn(preferredIdChat, preferredIdStartup, preferredIdTool, preferredIdEmbedding, cate, pid)
	}
}
