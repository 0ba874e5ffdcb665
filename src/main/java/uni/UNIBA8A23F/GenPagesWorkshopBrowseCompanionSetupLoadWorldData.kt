/*
 * Bundles thirteen references and exposes them as a no-argument function that returns a
 * UTSPromise. Each call forwards every captured value, in constructor order, to
 * GenPagesWorkshopBrowse.setupLambda96_gen_loadWorldData_fn and returns that promise. The refs and
 * the ObjectRef counter are shared by reference, so the state the call reads and writes is the
 * same state other holders see.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

class GenPagesWorkshopBrowseCompanionSetupLoadWorldData : Function0<UTSPromise<Unit>> {
	/**
	 * An ObjectRef box, so a replacement value stored by the forwarded function persists across
	 * calls of this instance.
	 */
	private var worldReqSeq: ObjectRef<Number>;
	private var allWorlds: Ref<UTSArray<Any>>;
	private var isLoading: Ref<Boolean>;
	private var keyword: Ref<String>;
	private var activeCategory: Ref<String>;
	private var extractWorldItems: KFunction<UTSArray<Any>>;
	private var currentPage: Ref<Number>;
	private var featuredWorlds: Ref<UTSArray<Any>>;
	private var buildFeaturedWorlds: KFunction<UTSArray<Any>>;
	private var hasMore: Ref<Boolean>;
	private var totalPages: Ref<Number>;
	private var sortBy: Ref<String>;
	private var sortOrder: Ref<String>;
	constructor(worldReqSeq: ObjectRef<Number>, allWorlds: Ref<UTSArray<Any>>, isLoading: Ref<Boolean>, keyword: Ref<String>, activeCategory: Ref<String>, extractWorldItems: KFunction<UTSArray<Any>>, currentPage: Ref<Number>, featuredWorlds: Ref<UTSArray<Any>>, buildFeaturedWorlds: KFunction<UTSArray<Any>>, hasMore: Ref<Boolean>, totalPages: Ref<Number>, sortBy: Ref<String>, sortOrder: Ref<String>) {
		this.worldReqSeq = worldReqSeq;
		this.allWorlds = allWorlds;
		this.isLoading = isLoading;
		this.keyword = keyword;
		this.activeCategory = activeCategory;
		this.extractWorldItems = extractWorldItems;
		this.currentPage = currentPage;
		this.featuredWorlds = featuredWorlds;
		this.buildFeaturedWorlds = buildFeaturedWorlds;
		this.hasMore = hasMore;
		this.totalPages = totalPages;
		this.sortBy = sortBy;
		this.sortOrder = sortOrder;
	}
	/**
	 * The argument order must match the static function's parameters exactly. Several neighbours
	 * share a type: Ref<String> for keyword, activeCategory, sortBy and sortOrder, and Ref<Number>
	 * for currentPage and totalPages. A swap among them would still compile and would pass the
	 * wrong state without any error.
	 */
	override fun invoke(): UTSPromise<Unit> {
		return GenPagesWorkshopBrowse.setupLambda96_gen_loadWorldData_fn(worldReqSeq, allWorlds, isLoading, keyword, activeCategory, extractWorldItems, currentPage, featuredWorlds, buildFeaturedWorlds, hasMore, totalPages, sortBy, sortOrder);
	}
}
