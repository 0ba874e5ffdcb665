/*
 * Handles a category selection by passing the shared activeCategory and currentPage refs, the
 * captured world loader and the chosen category string to
 * GenPagesWorkshopBrowse.setupLambda96_gen_onCategoryChange_fn. Because invoke returns Unit, the
 * caller cannot await any promise that call produces.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenPagesWorkshopBrowseCompanionSetupOnCategoryChange : Function1<String, Unit> {
	private var activeCategory: Ref<String>;
	private var currentPage: Ref<Number>;
	private var loadWorldData: KFunction<UTSPromise<Unit>>;
	constructor(activeCategory: Ref<String>, currentPage: Ref<Number>, loadWorldData: KFunction<UTSPromise<Unit>>) {
		this.activeCategory = activeCategory;
		this.currentPage = currentPage;
		this.loadWorldData = loadWorldData;
	}
	override fun invoke(category: String) {
		return GenPagesWorkshopBrowse.setupLambda96_gen_onCategoryChange_fn(activeCategory, currentPage, loadWorldData, category);
	}
}
