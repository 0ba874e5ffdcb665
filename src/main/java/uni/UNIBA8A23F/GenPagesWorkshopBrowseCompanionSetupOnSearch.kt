/*
 * A no-argument search action that passes only the shared currentPage ref and the world loader to
 * GenPagesWorkshopBrowse.setupLambda96_gen_onSearch_fn; no keyword is captured here.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenPagesWorkshopBrowseCompanionSetupOnSearch : Function0<Unit> {
	private var currentPage: Ref<Number>;
	private var loadWorldData: KFunction<UTSPromise<Unit>>;
	constructor(currentPage: Ref<Number>, loadWorldData: KFunction<UTSPromise<Unit>>) {
		this.currentPage = currentPage;
		this.loadWorldData = loadWorldData;
	}
	override fun invoke() {
		return GenPagesWorkshopBrowse.setupLambda96_gen_onSearch_fn(currentPage, loadWorldData);
	}
}
