/*
 * Handles a page request: the shared totalPages and currentPage refs, the world loader and the
 * requested page number go to GenPagesWorkshopBrowse.setupLambda96_gen_onPageChange_fn. Since
 * invoke returns Unit, callers cannot await any load it starts.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenPagesWorkshopBrowseCompanionSetupOnPageChange : Function1<Number, Unit> {
	private var totalPages: Ref<Number>;
	private var currentPage: Ref<Number>;
	private var loadWorldData: KFunction<UTSPromise<Unit>>;
	constructor(totalPages: Ref<Number>, currentPage: Ref<Number>, loadWorldData: KFunction<UTSPromise<Unit>>) {
		this.totalPages = totalPages;
		this.currentPage = currentPage;
		this.loadWorldData = loadWorldData;
	}
	override fun invoke(page: Number) {
		return GenPagesWorkshopBrowse.setupLambda96_gen_onPageChange_fn(totalPages, currentPage, loadWorldData, page);
	}
}
