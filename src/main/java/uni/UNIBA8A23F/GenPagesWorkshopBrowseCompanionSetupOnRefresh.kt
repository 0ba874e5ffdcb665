/*
 * Builds the refresh action as a no-argument function that returns a UTSPromise, whereas the other
 * handlers here return Unit. It forwards the isRefreshing ref and both captured loaders,
 * loadWorldData then loadMyWorldData, to GenPagesWorkshopBrowse.setupLambda96_gen_onRefresh_fn and
 * hands back that promise.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class GenPagesWorkshopBrowseCompanionSetupOnRefresh : Function0<UTSPromise<Unit>> {
	private var isRefreshing: Ref<Boolean>;
	private var loadWorldData: KFunction<UTSPromise<Unit>>;
	private var loadMyWorldData: KFunction<UTSPromise<Unit>>;
	constructor(isRefreshing: Ref<Boolean>, loadWorldData: KFunction<UTSPromise<Unit>>, loadMyWorldData: KFunction<UTSPromise<Unit>>) {
		this.isRefreshing = isRefreshing;
		this.loadWorldData = loadWorldData;
		this.loadMyWorldData = loadMyWorldData;
	}
	override fun invoke(): UTSPromise<Unit> {
		return GenPagesWorkshopBrowse.setupLambda96_gen_onRefresh_fn(isRefreshing, loadWorldData, loadMyWorldData);
	}
}
