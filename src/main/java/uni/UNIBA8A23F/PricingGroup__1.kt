/*
 * Same shape as PricingGroup, but its items array holds PricingItem__1 elements instead.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class PricingGroup__1 (
	@JsonNotNull
	var usageType: String,
	@JsonNotNull
	var label: String,
	@JsonNotNull
	var items: UTSArray<PricingItem__1>
) : UTSObject() {
}
