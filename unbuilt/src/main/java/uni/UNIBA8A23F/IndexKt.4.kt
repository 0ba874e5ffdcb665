package uni.UNIBA8A23F

import io.dcloud.uts.*

/*
*
* 把 物品 / 每个物品 解析成前端使用的 物品 对象   */
fun normalizeItems(bag: Any?): UTSArray<InventoryItem> {
	// Only an array under "物品" is read; anything else yields an empty list.
	val rawItems = objectValue(bag, "物品")
	if (!UTSArray.isArray(rawItems)) {
		return UTSArray<InventoryItem>()
	}
	val result = UTSArray<InventoryItem>()
	var index: Number = 0
	while (index < (rawItems as UTSArray<Any>).length) {
		val item = rawItems[index]
		val equipped = readBool(item, "已装备")
		val rawType = firstNonEmptyString(_uA(objectValue(item, "类型"), objectValue(item, "type")), "")
		var kind = "物品"
		// An empty or generic type is settled by looksLikeEquipment; "Equipment" maps to "装备"; any
		// other type is kept as given.
		if (rawType == "" || rawType == "物品" || rawType == "Item") {
			kind = if (looksLikeEquipment(item)) "装备" else "物品"
		} else if (rawType == "Equipment") {
			kind = "装备"
		} else {
			kind = rawType
		}
		// In English only the two known kinds are translated; custom types are shown unchanged.
		val displayType = if (isEnglishLocale()) {
			if (kind == "装备") "Equipment" else if (kind == "物品") "Item" else kind
		} else {
			kind
		}
		// A missing count defaults to "1" and a missing name to "物品".
		result.push(InventoryItem(firstNonEmptyString(_uA(objectValue(item, "名称"), objectValue(item, "name")), "物品"), firstNonEmptyString(_uA(objectValue(item, "数量"), objectValue(item, "count")), "1"), displayType, firstNonEmptyString(_uA(objectValue(item, "描述"), objectValue(item, "desc")), ""), equipped))
		index++
	}
	return result
}
fun toCoordinateText(value: Any?): String {
	val number = toNumberOrNull(value)
	// A numeric zero returns "0" before the empty-text check, so it never becomes "-".
	if (number != null && numberEquals(number, 0)) {
		return "0"
	}
	val text = toText(value)
	if (text == "") {
		return "-"
	}
	return text
}
fun toCoordinateNumber(value: Any?): Number? {
	return toNumberOrNull(value)
}
/**
 * Maps value into 5%..95% so markers stay off the edges. With min 350 and max 650, 350 gives "5%",
 * 500 gives "50%" and 650 gives "95%". Values outside the range are clamped to it.
 */
fun toPercent(value: Number, min: Number, max: Number): String {
	val range = max - min
	// An empty or inverted range centres the point.
	if (range <= 0) {
		return "50%"
	}
	val ratio = (value - min) / range
	val clamped = Math.max(0, Math.min(1, ratio))
	val percent = 5 + (clamped * 90)
	return percent.toString(10) + "%"
}
fun normalizeMapPoints(points: Any?): UTSArray<MapPointItem> {
	if (!UTSArray.isArray(points)) {
		return UTSArray<MapPointItem>()
	}
	val result = UTSArray<MapPointItem>()
	var index: Number = 0
	while (index < (points as UTSArray<Any>).length) {
		val point = points[index]
		result.push(MapPointItem(firstNonEmptyString(_uA(objectValue(point, "名称"), objectValue(point, "name")), "未知地点"), firstNonEmptyString(_uA(objectValue(point, "类型"), objectValue(point, "type")), "地点"), firstNonEmptyString(_uA(objectValue(point, "描述"), objectValue(point, "desc")), ""), toCoordinateText(objectValue(point, "x")), toCoordinateText(objectValue(point, "y"))))
		index++
	}
	return result
}
fun buildFallbackMapPoints(currentPosObj: Any?): UTSArray<MapPointItem> {
	// Missing coordinates default to (500, 300); the three extra points then sit at (580, 260),
	// (410, 370) and (620, 350).
	var x = toCoordinateNumber(objectValue(currentPosObj, "x"))
	var y = toCoordinateNumber(objectValue(currentPosObj, "y"))
	if (x == null) {
		x = 500
	}
	if (y == null) {
		y = 300
	}
	val currentName = firstNonEmptyString(_uA(objectValue(currentPosObj, "名称"), objectValue(currentPosObj, "描述")), "当前区域")
	return _uA(MapPointItem(currentName, "当前位置", "你当前所处的位置。", toText(x), toText(y)), MapPointItem("近郊据点", "据点", "可补给并打听消息。", toText(x.plus(80)), toText(y.minus(40))), MapPointItem("旧迹区域", "探索", "常有未知事件触发。", toText(x.minus(90)), toText(y.plus(70))), MapPointItem("交易区", "城镇", "人流密集，资源流通。", toText(x.plus(120)), toText(y.plus(50))))
}
fun refreshMapRender(points: UTSArray<MapPointItem>, currentXRaw: Any?, currentYRaw: Any?): MapRenderResult {
	val normalizedPoints = UTSArray<MapRenderRawPoint>()
	val xs = UTSArray<Number>()
	val ys = UTSArray<Number>()
	var pointIndex: Number = 0
	while (pointIndex < points.length) {
		val item = points[pointIndex]
		val px = toCoordinateNumber(item.x)
		val py = toCoordinateNumber(item.y)
		// Points lacking either coordinate are left out of both the bounds and the rendered list.
		if (px != null && py != null) {
			normalizedPoints.push(MapRenderRawPoint(item.name, px, py))
			xs.push(px)
			ys.push(py)
		}
		pointIndex++
	}
	val currentX = toCoordinateNumber(currentXRaw)
	val currentY = toCoordinateNumber(currentYRaw)
	// The current position widens the bounds but is not added as a render point.
	if (currentX != null && currentY != null) {
		xs.push(currentX)
		ys.push(currentY)
	}
	// With no usable coordinates at all, nothing is drawn and the marker is centred.
	if (numberEquals(xs.length, 0) || numberEquals(ys.length, 0)) {
		return MapRenderResult(UTSArray<MapRenderPoint>(), MapCurrentPoint("50%", "50%"))
	}
	var minX = xs[0]
	var maxX = xs[0]
	var minY = ys[0]
	var maxY = ys[0]
	var xIndex: Number = 1
	while (xIndex < xs.length) {
		if (xs[xIndex] < minX) {
			minX = xs[xIndex]
		}
		if (xs[xIndex] > maxX) {
			maxX = xs[xIndex]
		}
		xIndex++
	}
	var yIndex: Number = 1
	while (yIndex < ys.length) {
		if (ys[yIndex] < minY) {
			minY = ys[yIndex]
		}
		if (ys[yIndex] > maxY) {
			maxY = ys[yIndex]
		}
		yIndex++
	}
	// pad the bounds, then widen them to at least minSpan on each axis
	val spanX = maxX - minX
	val spanY = maxY - minY
	// Padding is 20% of the span but never under 50. A single point at (500, 300) gets padding 50,
	// so its range is 100, which is then widened to 300: x spans 350..650 and the point lands at
	// "50%".
	val paddingX = Math.max(50, spanX * 0.2)
	val paddingY = Math.max(50, spanY * 0.2)
	minX -= paddingX
	maxX += paddingX
	minY -= paddingY
	maxY += paddingY
	val minSpan = 300
	val rangeX = maxX - minX
	val rangeY = maxY - minY
	if (rangeX < minSpan) {
		val add = (minSpan - rangeX) / 2
		minX -= add
		maxX += add
	}
	if (rangeY < minSpan) {
		val add = (minSpan - rangeY) / 2
		minY -= add
		maxY += add
	}
	val renderPoints = UTSArray<MapRenderPoint>()
	var index: Number = 0
	while (index < normalizedPoints.length) {
		val point = normalizedPoints[index]
		renderPoints.push(MapRenderPoint(point.name, toPercent(point.x, minX, maxX), toPercent(point.y, minY, maxY)))
		index++
	}
	// Without both current coordinates the marker falls back to the centre.
	if (currentX == null || currentY == null) {
		return MapRenderResult(renderPoints, MapCurrentPoint("50%", "50%"))
	}
	return MapRenderResult(renderPoints, MapCurrentPoint(toPercent(currentX, minX, maxX), toPercent(currentY, minY, maxY)))
}
fun normalizeNpcList(raw: Any?, gameTime: Any?): UTSArray<NpcItem> {
	// Accepts a bare array or an object holding one under "列表"; anything else gives an empty list.
	val listRaw: UTSArray<Any> = if (UTSArray.isArray(raw)) {
		raw as UTSArray<Any>
	} else {
		val listObj = asObject(raw)
		val listValue = objectValue(listObj, "列表")
		if (UTSArray.isArray(listValue)) listValue as UTSArray<Any> else UTSArray<Any>()
	}
	val result = UTSArray<NpcItem>()
	var index: Number = 0
	while (index < listRaw.length) {
		val item = listRaw[index]
		// "当前位置" or "position" is preferred over "位置"; with none, an empty object makes the
		// location text "".
		val position = firstDefined(_uA(firstDefined(_uA(objectValue(item, "当前位置"), objectValue(item, "position")), null), firstDefined(_uA(objectValue(item, "位置")), null)), UTSJSONObject())
		val affinityRaw = objectValue(item, "好感度") ?: objectValue(item, "affinity")
		var affinity: Number = 0
		// Numbers are used as is; other values are parsed, and unparseable text becomes 0.
		if (UTSAndroid.`typeof`(affinityRaw) == "number") {
			affinity = affinityRaw as Number
		} else if (affinityRaw != null) {
			affinity = toNumber(toText(affinityRaw), NaN)
			// NaN is the only value not equal to itself
			if (!numberEquals(affinity, affinity)) {
				affinity = 0
			}
		}
		val appearanceText = firstNonEmptyString(_uA(objectValue(item, "外貌"), objectValue(item, "appearance")), "")
		val personalityRaw = firstDefined(_uA(objectValue(item, "性格"), objectValue(item, "personality")), null)
		val personalityText = if (UTSArray.isArray(personalityRaw)) {
			val lines = UTSArray<String>()
			var lineIndex: Number = 0
			while (lineIndex < (personalityRaw as UTSArray<Any>).length) {
				lines.push(toText(personalityRaw[lineIndex]))
				lineIndex++
			}
			// An array personality is joined with "、".
			lines.join("、")
		} else if (personalityRaw != null) {
			toText(personalityRaw)
		} else {
			""
		}
		val worldAttrsRaw = firstDefined(_uA(objectValue(item, "世界属性"), objectValue(item, "world_attributes"), objectValue(item, "worldAttrs"), objectValue(item, "属性")), null)
		val normalizedAttrs = normalizeWorldAttributes(worldAttrsRaw)
		val hp = asObject(firstDefined(_uA(objectValue(item, "生命"), objectValue(item, "hp")), null))
		if (hp != null) {
			var currentHp = toNumber(toText(objectValue(hp, "当前")), NaN)
			var maxHp = toNumber(toText(objectValue(hp, "最大")), NaN)
			if (!numberEquals(currentHp, currentHp)) {
				currentHp = 0
			}
			if (!numberEquals(maxHp, maxHp)) {
				maxHp = 0
			}
			// The life row is put first, before the world attributes.
			normalizedAttrs.unshift(WorldAttrItem(fixedAttrDisplayName("生命"), currentHp.toString(10) + "/" + maxHp.toString(10), currentHp, maxHp, "bar"))
		}
		val lifespanMaxRaw = firstDefined(_uA(objectValue(item, "寿命上限"), objectValue(item, "lifespan_max")), null)
		if (lifespanMaxRaw != null) {
			var lifespanMax = toNumber(toText(lifespanMaxRaw), NaN)
			if (!numberEquals(lifespanMax, lifespanMax)) {
				lifespanMax = 0
			}
			val aliveAge = calcAge(gameTime, firstDefined(_uA(objectValue(item, "出生时间"), objectValue(item, "birth_time")), null))
			if (aliveAge == null) {
				// Lifespan goes right after the life row, or first without one. An unknown age
				// gives a text row with zero bar values.
				normalizedAttrs.splice(if (hp != null) 1 else 0, 0, WorldAttrItem(fixedAttrDisplayName("寿命"), formatLifespanValue(aliveAge, lifespanMax), 0, 0, "text"))
			} else {
				normalizedAttrs.splice(if (hp != null) 1 else 0, 0, WorldAttrItem(fixedAttrDisplayName("寿命"), formatLifespanValue(aliveAge, lifespanMax), aliveAge, lifespanMax, "bar"))
			}
		}
		val status = firstDefined(_uA(objectValue(item, "当前状态"), objectValue(item, "status")), null)
		val appearanceState = firstNonEmptyString(_uA(objectValue(status, "外貌状态"), objectValue(status, "appearance_state")), "")
		val innerThoughts = firstNonEmptyString(_uA(objectValue(status, "内心想法"), objectValue(status, "inner_thoughts")), "")
		val memories = toStringArray(firstDefined(_uA(objectValue(item, "记忆"), objectValue(item, "memories")), null))
		val memorySummary = toStringArray(firstDefined(_uA(objectValue(item, "记忆总结"), objectValue(item, "memory_summary"), objectValue(item, "memorySummary")), null))
		result.push(NpcItem(firstNonEmptyString(_uA(objectValue(item, "名字"), objectValue(item, "name"), objectValue(item, "名称"), objectValue(item, "npc_name")), "匿名NPC"), firstNonEmptyString(_uA(objectValue(item, "与玩家关系"), objectValue(item, "relation")), ""), firstNonEmptyString(_uA(objectValue(item, "身份"), objectValue(item, "职业"), objectValue(item, "role")), ""), firstNonEmptyString(_uA(objectValue(position, "描述"), objectValue(position, "名称")), ""), affinity, firstNonEmptyString(_uA(objectValue(item, "年龄"), objectValue(item, "age")), ""), firstNonEmptyString(_uA(objectValue(item, "性别"), objectValue(item, "gender")), ""), appearanceText, personalityText, appearanceState, innerThoughts, memories, memorySummary, normalizedAttrs))
		index++
	}
	return result
}
