/*
 * Adapts a three-argument input handler: each call forwards the id, key and value, with the shared
 * attributeSchema ref first, to GenPagesWorkshopBrowse.setupLambda96_gen_onAttributeInput_fn, and
 * returns nothing.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class GenPagesWorkshopBrowseCompanionSetupOnAttributeInput : Function3<Number, String, Any, Unit> {
	private var attributeSchema: Ref<UTSArray<Any>>;
	constructor(attributeSchema: Ref<UTSArray<Any>>) {
		this.attributeSchema = attributeSchema;
	}
	override fun invoke(id: Number, k: String, v: Any) {
		return GenPagesWorkshopBrowse.setupLambda96_gen_onAttributeInput_fn(attributeSchema, id, k, v);
	}
}
