/*
 * Four talent scores stored in a JSON object.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class TalentAttributes (
	luck: Ref<Number>,
	charm: Ref<Number>,
	physique: Ref<Number>,
	intelligence: Ref<Number>,
) : UTSJSONObject() {
	/**
	 * Each field copies its Ref's value once, at construction, so later changes to the refs do not
	 * show up here.
	 */
	var luck: Number = luck.value
	var charm: Number = charm.value
	var physique: Number = physique.value
	var intelligence: Number = intelligence.value
}
