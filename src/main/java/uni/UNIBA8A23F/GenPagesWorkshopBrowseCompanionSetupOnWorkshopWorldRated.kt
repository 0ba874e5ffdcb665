/*
 * Handles a rating event by passing the captured applyRatedWorldToList function, both shared list
 * refs, allWorlds and featuredWorlds, and the rated value to
 * GenPagesWorkshopBrowse.setupLambda96_gen_onWorkshopWorldRated_fn. The helper is declared to
 * return a Boolean, but invoke returns Unit, so no result reaches the caller.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class GenPagesWorkshopBrowseCompanionSetupOnWorkshopWorldRated : Function1<Any, Unit> {
	private var applyRatedWorldToList: KFunction<Boolean>;
	private var allWorlds: Ref<UTSArray<Any>>;
	private var featuredWorlds: Ref<UTSArray<Any>>;
	constructor(applyRatedWorldToList: KFunction<Boolean>, allWorlds: Ref<UTSArray<Any>>, featuredWorlds: Ref<UTSArray<Any>>) {
		this.applyRatedWorldToList = applyRatedWorldToList;
		this.allWorlds = allWorlds;
		this.featuredWorlds = featuredWorlds;
	}
	override fun invoke(rated: Any) {
		return GenPagesWorkshopBrowse.setupLambda96_gen_onWorkshopWorldRated_fn(applyRatedWorldToList, allWorlds, featuredWorlds, rated);
	}
}
