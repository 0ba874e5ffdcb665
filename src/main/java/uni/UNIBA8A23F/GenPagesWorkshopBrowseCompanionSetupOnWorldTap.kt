/*
 * A tap handler that passes the captured t1 and the tapped world to
 * GenPagesWorkshopBrowse.setupLambda96_gen_onWorldTap_fn, returning nothing.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

class GenPagesWorkshopBrowseCompanionSetupOnWorldTap : Function1<Any, Unit> {
	private var t1: KFunction<String>;
	constructor(t1: KFunction<String>) {
		this.t1 = t1;
	}
	override fun invoke(world: Any) {
		return GenPagesWorkshopBrowse.setupLambda96_gen_onWorldTap_fn(t1, world);
	}
}
