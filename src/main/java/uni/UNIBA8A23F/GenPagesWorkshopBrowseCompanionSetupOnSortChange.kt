/*
 * A sort-change handler that forwards the shared sortBy and currentPage refs and the world loader
 * to GenPagesWorkshopBrowse.setupLambda96_gen_onSortChange_fn.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenPagesWorkshopBrowseCompanionSetupOnSortChange : Function1<String, Unit> {
	private var sortBy: Ref<String>;
	private var currentPage: Ref<Number>;
	private var loadWorldData: KFunction<UTSPromise<Unit>>;
	constructor(sortBy: Ref<String>, currentPage: Ref<Number>, loadWorldData: KFunction<UTSPromise<Unit>>) {
		this.sortBy = sortBy;
		this.currentPage = currentPage;
		this.loadWorldData = loadWorldData;
	}
	/**
	 * Only sortBy is captured as a ref; the incoming string goes in as the last argument, after
	 * the loader.
	 */
	override fun invoke(sortOrder: String) {
		return GenPagesWorkshopBrowse.setupLambda96_gen_onSortChange_fn(sortBy, currentPage, loadWorldData, sortOrder);
	}
}
