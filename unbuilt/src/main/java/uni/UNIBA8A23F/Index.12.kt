package uni.UNIBA8A23F

import io.dcloud.uts.Math
import io.dcloud.uts.NaN
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.padStart
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.times
import io.dcloud.uts.toString

/**
 * Keeps the first item for each normalized name; keys in blockedKeys are treated as already seen,
 * so matching items are dropped entirely.
 */
fun uniqueWorldAttrItems(items: UTSArray<WorldAttrItem>, blockedKeys: Any? = null): UTSArray<WorldAttrItem> {
    val seen = UTSJSONObject()
    var index: Number = 0
	// Non-array blockedKeys are ignored rather than rejected.
	if (UTSArray.isArray(blockedKeys)) {
		val blocked = blockedKeys as UTSArray<Any?>
        while (index < blocked.length) {
            val name = normalizeAttrNameKey(toText(blocked[index]))
			if (name != "") {
				seen[name] = 1
			}
            index++
		}
	}
    val result: UTSArray<WorldAttrItem> = _uA()
    index = 0
    while (index < items.length) {
        val item = items[index]
        val name = normalizeAttrNameKey(item.name)
        // Items whose name normalizes to empty are dropped, never kept.
        if (name == "") {
            index++
            continue
        }
        if (readField(seen, name) != null) {
            index++
            continue
        }
        seen[name] = 1
        result.push(item)
        index++
    }
    return result
}

fun toStringArray(raw: Any?): UTSArray<String> {
	// Non-array input yields an empty array; blank entries are skipped, so the result never holds
	// empty strings.
	if (!UTSArray.isArray(raw)) {
        return _uA()
	}
    val result: UTSArray<String> = _uA()
    var i: Number = 0
	while (i < (raw as UTSArray<Any?>).length) {
        val text = toText(raw[i])
        if (text != "") {
            result.push(text)
        }
        i++
	}
	return result
}

fun normalizeCurrentSituation(raw: Any?): UTSArray<SituationItem> {
	if (!UTSArray.isArray(raw)) {
        return _uA()
	}
    val result: UTSArray<SituationItem> = _uA()
    var i: Number = 0
	while (i < (raw as UTSArray<Any?>).length) {
        val entry = raw[i]
        // For each field the escaped key is tried before its English twin.
        val title = firstNonEmptyString(_uA(objectValue(entry, "\u6807\u9898"), objectValue(entry, "title")), "")
        val content = firstNonEmptyString(_uA(objectValue(entry, "\u5185\u5bb9"), objectValue(entry, "content")), "")
		val related = toStringArray(
			firstDefined(
				_uA(objectValue(entry, "\u76f8\u5173"), objectValue(entry, "related")),
				null
			)
		)
        // Entries missing a title or content are dropped; related may be empty.
        if (title != "" && content != "") {
			result.push(SituationItem(
				title = title,
				content = content,
				related = related
            ))
        }
        i++
	}
	return result
}

fun toNumberOrNull(value: Any?): Number? {
    // NaN serves as the "not a number" marker, so any unparsable value maps to null.
    val n = toNumber(value, NaN)
	if (isNaN(n)) {
		return null
	}
	return n
}

fun formatGameTime(value: Any?): String {
    // Missing parts show as "?"; normalization runs only when all five parse as numbers, otherwise
    // the raw strings are printed as given.
    val root = asObject(value) ?: return "\u672a\u77e5"
    var year = firstNonEmptyString(_uA(
        objectValue(root, "\u5e74"),
        objectValue(root, "year")
    ), "?")
    var month = firstNonEmptyString(_uA(
        objectValue(root, "\u6708"),
        objectValue(root, "month")
    ), "?")
    var day = firstNonEmptyString(_uA(
        objectValue(root, "\u65e5"),
        objectValue(root, "day")
    ), "?")
    var hour = firstNonEmptyString(_uA(
        objectValue(root, "\u5c0f\u65f6"),
        objectValue(root, "hour")
    ), "?")
    var minute = firstNonEmptyString(_uA(
        objectValue(root, "\u5206\u949f"),
        objectValue(root, "minute")
    ), "?")
    if (year != "?" && month != "?" && day != "?" && hour != "?" && minute != "?") {
        var y = parseInt(year)
        var mo = parseInt(month)
        var d = parseInt(day)
        var h = parseInt(hour)
        var mi = parseInt(minute)
        if (!isNaN(y) && !isNaN(mo) && !isNaN(d) && !isNaN(h) && !isNaN(mi)) {
            // Carry overflow upwards, treating every month as 30 days
            if (mi >= 60) {
                h += Math.floor(mi / 60)
                mi = mi % 60
            }
            if (h >= 24) {
                d += Math.floor(h / 24)
                h = h % 24
            }
            // Example: d=61 gives addMonths=floor(60/30)=2 and d=1; d=60 gives addMonths=1 and
            // d=30, so a day never becomes 0.
            if (d > 30) {
                val addMonths = Math.floor((d - 1) / 30)
                mo += addMonths
                d -= (30 * addMonths)
            }
            // Example: mo=13 gives addYears=1 and mo=((12)%12)+1=1, keeping months within 1..12.
            if (mo > 12) {
                val addYears = Math.floor((mo - 1) / 12)
                y += addYears
                mo = ((mo - 1) % 12) + 1
            }
            year = (y as Number).toString(10)
            month = (mo as Number).toString(10)
            day = (d as Number).toString(10)
            hour = (h as Number).toString(10)
            // Only the minute is zero-padded, e.g. 7 becomes "07"; other parts stay unpadded.
            minute = (mi as Number).toString(10).padStart(2, "0")
        }
    }
    if (isEnglishLocale()) {
        return "$year-$month-$day $hour:$minute"
    }
    return "${year}\u5e74${month}\u6708${day}\u65e5 $hour:$minute"
}

fun formatTimeObject(raw: Any?): String {
    val root = asObject(raw) ?: return ""
    var y = firstNonEmptyString(_uA(
        objectValue(root, "\u5e74"),
        objectValue(root, "year")
    ), "")
    var mo = firstNonEmptyString(_uA(
        objectValue(root, "\u6708"),
        objectValue(root, "month")
    ), "")
    var d = firstNonEmptyString(_uA(
        objectValue(root, "\u65e5"),
        objectValue(root, "day")
    ), "")
    var h = firstNonEmptyString(_uA(
        objectValue(root, "\u5c0f\u65f6"),
        objectValue(root, "hour")
    ), "")
    var mi = firstNonEmptyString(_uA(
        objectValue(root, "\u5206\u949f"),
        objectValue(root, "minute")
    ), "")
    if (y != "" && mo != "" && d != "" && h != "" && mi != "") {
        var yearNum = parseInt(y)
        var monthNum = parseInt(mo)
        var dayNum = parseInt(d)
        var hourNum = parseInt(h)
        var minuteNum = parseInt(mi)
        if (!isNaN(yearNum) && !isNaN(monthNum) && !isNaN(dayNum) && !isNaN(hourNum) && !isNaN(minuteNum)) {
            // Same 30-day-month carry as formatGameTime, e.g. minute 125 becomes hour+2 and minute
            // 5.
            if (minuteNum >= 60) {
                hourNum += Math.floor(minuteNum / 60)
                minuteNum = minuteNum % 60
            }
            if (hourNum >= 24) {
                dayNum += Math.floor(hourNum / 24)
                hourNum = hourNum % 24
            }
            if (dayNum > 30) {
                val addMonths = Math.floor((dayNum - 1) / 30)
                monthNum += addMonths
                dayNum -= (30 * addMonths)
            }
            if (monthNum > 12) {
                val addYears = Math.floor((monthNum - 1) / 12)
                yearNum += addYears
                monthNum = ((monthNum - 1) % 12) + 1
            }
            y = (yearNum as Number).toString(10)
            mo = (monthNum as Number).toString(10)
            d = (dayNum as Number).toString(10)
            h = (hourNum as Number).toString(10)
            mi = (minuteNum as Number).toString(10).padStart(2, "0")
        }
    }
    val datePart = if (y != "" && mo != "" && d != "") {
        "$y-$mo-$d"
    } else {
        ""
    }
    val timePart = if (h != "" && mi != "") {
        "$h:$mi"
    } else {
        ""
    }
    // Returns date and time, or whichever half is complete, or an empty string if neither is.
    if (datePart != "" && timePart != "") {
        return "$datePart $timePart"
    }
    if (datePart != "") {
        return datePart
    }
    return timePart
}

fun normalizeWorldAttributes(value: Any?): UTSArray<WorldAttrItem> {
    val root = asObject(value) ?: return _uA()
    val barItems: UTSArray<WorldAttrItem> = _uA()
    val numberItems: UTSArray<WorldAttrItem> = _uA()
    val textItems: UTSArray<WorldAttrItem> = _uA()
    val seen = UTSJSONObject()
    val listField = objectValue(root, "\u5217\u8868")
    if (UTSArray.isArray(listField)) {
        val list = listField as UTSArray<Any?>
        var i: Number = 0
        while (i < list.length) {
            val attr = list[i]
            val name = firstNonEmptyString(_uA(
                objectValue(attr, "\u540d\u79f0"),
                objectValue(attr, "name"),
                objectValue(attr, "key")
            ), "")
            if (name == "") {
                i++
                continue
            }
            // A top-level value stored under the listed name takes precedence over the entry's own
            // value.
            appendWorldAttribute(
                seen = seen,
                textItems = textItems,
                barItems = barItems,
                numberItems = numberItems,
                keyRaw = name,
                value = firstDefined(
                    _uA(
                        objectValue(root, name),
                        objectValue(attr, "\u503c"),
                        objectValue(attr, "value")
                    ),
                    null
                )
            )
            i++
        }
    }
    val fallbackKeys = _uA(
        "\u5883\u754c",
        "\u7075\u6839",
        "\u4fee\u4e3a",
        "\u58f0\u671b",
        "\u9635\u8425",
        "\u8eab\u4efd",
        "\u804c\u4e1a",
        "\u7b49\u7ea7",
        "\u529b\u91cf",
        "\u654f\u6377",
        "\u667a\u529b",
        "\u9b54\u529b",
        "\u6c61\u67d3\u503c",
        "\u7406\u667a",
        "\u75b2\u52b3",
        "\u9965\u997f",
        "\u53e3\u6e34",
        "\u79d1\u6280\u7b49\u7ea7",
        "\u6587\u660e\u7b49\u7ea7",
        "\u80fd\u6e90",
        "\u4fe1\u8a89",
        "\u5a01\u671b",
        "\u9053\u5fc3",
        "\u529f\u6cd5",
        "\u4f53\u8d28"
    )
    // Fallback keys only fill in attributes not already added from the list, because the seen map
    // is shared.
    for (key in fallbackKeys) {
        appendWorldAttribute(
            seen = seen,
            textItems = textItems,
            barItems = barItems,
            numberItems = numberItems,
            keyRaw = key,
            value = objectValue(root, key)
        )
    }
    // Output order is always bars, then numbers, then text, regardless of input order.
    val ordered: UTSArray<WorldAttrItem> = _uA()
    for (item in barItems) {
        ordered.push(item)
    }
    for (item in numberItems) {
        ordered.push(item)
    }
    for (item in textItems) {
        ordered.push(item)
    }
    // The items carry display names, so this pass dedupes by normalized display name rather than
    // by raw key.
    return uniqueWorldAttrItems(ordered)
}

private fun appendWorldAttribute(
    seen: UTSJSONObject,
    textItems: UTSArray<WorldAttrItem>,
    barItems: UTSArray<WorldAttrItem>,
    numberItems: UTSArray<WorldAttrItem>,
    keyRaw: String,
    value: Any?,
) {
    // A null value leaves the key unclaimed, so a later source for the same key can still add it.
    if (value == null) {
        return
    }
    val key = toText(keyRaw).trim()
	if (key == "") {
        return
	}
    val displayName = fixedAttrDisplayName(key)
    val keyName = normalizeAttrNameKey(key)
    if (keyName == "" || readField(seen, keyName) != null) {
        return
	}
    // The key is claimed before the value is classified, so a value that adds no item still blocks
    // later entries for that key.
    seen[keyName] = 1

    // Primitive values longer than 30 characters are dropped; only shorter ones become text items.
    if (UTSAndroid.`typeof`(value) != "object") {
        val text = toText(value)
        if (text.length <= 30) {
            textItems.push(WorldAttrItem(
                name = displayName,
                value = text,
                current = 0,
                max = 0,
                type = "text"
            ))
			return
		}
        return
	}

    val obj = objectOr(value)
    val cur = objectValue(obj, "\u5f53\u524d")
    val maxValue = objectValue(obj, "\u6700\u5927")
    val genericValue = firstDefined(
        _uA(
            objectValue(obj, "\u503c"),
            objectValue(obj, "value")
        ),
        null
    )
    val lowerType = toText(objectValue(obj, "\u7c7b\u578b"))

    // Either bound alone, or the bar type tag, makes this a bar; a bound that does not parse
    // becomes 0, e.g. current 5 with no max shows "5/0".
    if (cur != null || maxValue != null || lowerType == "\u6570\u503c\u6761") {
        val curNum = toNumber(toText(cur), NaN)
        val maxNum = toNumber(toText(maxValue), NaN)
        val safeCur = if (isNaN(curNum)) 0 else curNum
        val safeMax = if (isNaN(maxNum)) 0 else maxNum
        barItems.push(WorldAttrItem(
            name = displayName,
            value = "${(safeCur as Number).toString(10)}/${(safeMax as Number).toString(10)}",
            current = safeCur,
            max = safeMax,
            type = "bar"
        ))
		return
	}

    // An object with no bar fields and no value adds nothing.
    if (genericValue != null) {
        val text = firstNonEmptyString(_uA(
            genericValue
        ), "-")
        val numeric = toNumber(text, NaN)
        // Numeric when typed as such, or when the text parses and is at most 10 characters; longer
        // numbers fall through to text.
        if (
            lowerType == "\u6570\u503c" ||
            (
                text != "-" &&
                !isNaN(numeric) &&
                text.length <= 10
            )
        ) {
            numberItems.push(WorldAttrItem(
                name = displayName,
                value = text,
                current = 0,
                max = 0,
                type = "number"
            ))
			return
		}
        textItems.push(WorldAttrItem(
            name = displayName,
            value = text,
            current = 0,
            max = 0,
            type = "text"
        ))
    }
}

fun resolvePlayerAttributesRaw(gameStateRaw: Any?): Any? {
    val root = gameStateRaw
    // Only an object under this key is returned; anything else yields null.
    val worldStats = asObject(objectValue(root, "\u4e16\u754c\u5c5e\u6027"))
    if (worldStats != null) {
        return worldStats
    }
	return null
}

fun normalizeCurrency(bag: Any?): UTSArray<CurrencyItem> {
    val list = objectValue(bag, "\u8d27\u5e01")
    if (!UTSArray.isArray(list)) {
        return _uA()
    }
    val result: UTSArray<CurrencyItem> = _uA()
    var index: Number = 0
    // Every entry produces an item, using the default name, a count of "0" and an empty
    // description when fields are missing; the count stays text.
    while (index < (list as UTSArray<Any?>).length) {
        val item = list[index]
        result.push(CurrencyItem(
            name = firstNonEmptyString(_uA(
                objectValue(item, "\u540d\u79f0"),
                objectValue(item, "name")
            ), "\u8d27\u5e01"),
            count = firstNonEmptyString(_uA(
                objectValue(item, "\u6570\u91cf"),
                objectValue(item, "count")
            ), "0"),
            desc = firstNonEmptyString(_uA(
                objectValue(item, "\u63cf\u8ff0"),
                objectValue(item, "desc")
            ), "")
        ))
        index++
    }
    return result
}

fun looksLikeEquipment(item: Any): Boolean {
    // Any one of three tests suffices: an equipped or equippable flag, an equipment category in
    // any type-like field, or a non-blank slot field.
    if (readBool(item, "\u5df2\u88c5\u5907") || readBool(item, "\u53ef\u88c5\u5907")) {
        return true
    }
    for (key in _uA(
        "\u7c7b\u578b",
        "type",
        "item_type",
        "itemType",
        "kind",
        "class",
        "category",
        "\u5206\u7c7b",
        "\u7c7b\u522b",
        "\u7269\u54c1\u7c7b\u578b",
        "\u9053\u5177\u7c7b\u578b",
        "\u88c5\u5907\u7c7b\u578b"
    )) {
        if (toText(objectValue(item, key)).trim() == "\u88c5\u5907") {
            return true
        }
    }
    for (key in _uA(
        "\u88c5\u5907\u4f4d",
        "\u90e8\u4f4d",
        "\u69fd\u4f4d",
        "slot",
        "equip_slot",
        "equipment_slot"
    )) {
        if (toText(objectValue(item, key)).trim() != "") {
            return true
        }
	}
	return false
}
