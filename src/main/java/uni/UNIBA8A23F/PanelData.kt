/*
 * Holds one snapshot of panel state as a UTSObject: time and location text, a coordinate string,
 * the current map point, and typed lists for attributes, currencies, inventory, map points, NPCs,
 * effects and situations.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * No parameter has a default, so callers must supply all fourteen fields, using empty UTSArrays
 * where a list has nothing.
 */
open class PanelData (
	@JsonNotNull
	var gameTimeText: String,
	@JsonNotNull
	var locationText: String,
	@JsonNotNull
	var locationCoordinate: String,
	@JsonNotNull
	var baseAttributeList: UTSArray<AttrItem>,
	@JsonNotNull
	var coreInfoList: UTSArray<WorldAttrItem>,
	@JsonNotNull
	var worldAttributeList: UTSArray<WorldAttrItem>,
	@JsonNotNull
	var currencyList: UTSArray<CurrencyItem>,
	@JsonNotNull
	var itemList: UTSArray<InventoryItem>,
	@JsonNotNull
	var mapPointList: UTSArray<MapPointItem>,
	@JsonNotNull
	var mapRenderPoints: UTSArray<MapRenderPoint>,
	@JsonNotNull
	var mapCurrent: MapCurrentPoint,
	@JsonNotNull
	var npcList: UTSArray<NpcItem>,
	@JsonNotNull
	var statusEffectList: UTSArray<EffectItem>,
	@JsonNotNull
	var currentSituationList: UTSArray<SituationItem>
) : UTSObject() {
}
