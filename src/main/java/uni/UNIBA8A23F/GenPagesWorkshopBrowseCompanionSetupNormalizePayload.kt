/*
 * A one-argument function that passes the raw value, which may be null, together with the captured
 * emptyPayload function to GenPagesWorkshopBrowse.setupLambda96_gen_normalizePayload_fn and
 * returns its result.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

class GenPagesWorkshopBrowseCompanionSetupNormalizePayload : Function1<Any?, Any?> {
	private var emptyPayload: KFunction<Any?>;
	constructor(emptyPayload: KFunction<Any?>) {
		this.emptyPayload = emptyPayload;
	}
	override fun invoke(raw: Any?): Any? {
		return GenPagesWorkshopBrowse.setupLambda96_gen_normalizePayload_fn(emptyPayload, raw);
	}
}
