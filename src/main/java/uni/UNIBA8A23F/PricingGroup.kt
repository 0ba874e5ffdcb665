/*
 * Labelled group of PricingItem entries tagged with a usageType string, held in a UTSObject.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class PricingGroup (
	@JsonNotNull
	var usageType: String,
	@JsonNotNull
	var label: String,
	@JsonNotNull
	var items: UTSArray<PricingItem>
) : UTSObject() {
}
