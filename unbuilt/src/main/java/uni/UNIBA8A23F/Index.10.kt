package uni.UNIBA8A23F

import io.dcloud.uts.*
import io.dcloud.uts.Math

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
private val ALLOWED_ROOTS: UTSArray<String> = _uA(
	"玩家",
	"伴侣",
	"装备",
	"状态效果",
	"游戏时间",
	"角色",
	"关系网",
	"主角",
	"player",
	"partner",
	"equipment",
	"status_effects",
	"game_time",
	"character",
	"relations",
	"protagonist",
	"effects",
	"buffs",
	"debuffs"
)

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun sameItem(target: Any, needle: Any?): Boolean {
	// Numeric equality is checked before text, so 1 and 1.0 count as the same item.
	if (numberEquals(target, needle)) {
		return true
	}
	val targetText: String = toText(target).trim()
	if (UTSAndroid.`typeof`(needle) == "string") {
		return targetText == (needle as String).trim()
	}
	val needleObj: UTSJSONObject? = asObject(needle)
	val targetObj: UTSJSONObject? = asObject(target)
	if (needleObj != null && targetObj != null) {
		val identityKeys = _uA("id", "名称", "name")
		run {
			var ik: Number = 0
			while(ik < identityKeys.length){
				val key = identityKeys[ik]
				val nv: String = toText(readField(needleObj, key)).trim()
				val tv: String = toText(readField(targetObj, key)).trim()
				// Objects match on the first identity key that both hold as non-empty equal text.
				// Two blank ids never match.
				if (nv != "" && tv != "" && nv == tv) {
					return true
				}
				ik++
			}
		}
	}
	return false
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun normalizeTimeParts(parts: GameTimeParts): GameTimeParts {
	var y: Number = parts.year
	var mo: Number = parts.month
	var d: Number = parts.day
	var h: Number = parts.hour
	var mi: Number = parts.minute
	// A value that is not equal to itself is NaN
	if (!numberEquals(mi, mi) || !numberEquals(h, h) || !numberEquals(d, d) || !numberEquals(mo, mo) || !numberEquals(y, y)) {
		// If any part is NaN, every part becomes zero. Callers then see the time 0-0-0 0:0 instead
		// of an error.
		return GameTimeParts(0, 0, 0, 0, 0)
	}
	var minute: Number = mi
	var hour: Number = h
	var day: Number = d
	var month: Number = mo
	var year: Number = y
	// Carries only move upward and assume 30-day months and 12-month years. For example, minute
	// 130 becomes hour +2 and minute 10. Negative parts are left as they are.
	if (minute >= 60) {
		hour += Math.floor(minute / 60)
		minute %= 60
	}
	if (hour >= 24) {
		day += Math.floor(hour / 24)
		hour %= 24
	}
	if (day > 30) {
		// The (day - 1) keeps day 30 in its month. Day 31 becomes month +1, day 1, and day 61
		// becomes month +2, day 1.
		val addMonth: Number = Math.floor((day - 1) / 30)
		month += addMonth
		day -= addMonth * 30
	}
	if (month > 12) {
		val addYear: Number = Math.floor((month - 1) / 12)
		year += addYear
		// Month 25 gives addYear 2 and month 1. The result stays in the range 1..12.
		month = ((month - 1) % 12) + 1
	}
	return GameTimeParts(year, month, day, hour, minute)
}

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun parseGameTimeParts(raw: Any?): GameTimeParts? {
	// Time values are read only from the Chinese keys 年, 月, 日, 小时 and 分钟. If any is missing or not
	// numeric, there is no time at all.
	val obj: UTSJSONObject = asObject(raw) ?: return null
	val year = toNumber__1(readField(obj, "年"))
	val month = toNumber__1(readField(obj, "月"))
	val day = toNumber__1(readField(obj, "日"))
	val hour = toNumber__1(readField(obj, "小时"))
	val minute = toNumber__1(readField(obj, "分钟"))
	if (year == null || month == null || day == null || hour == null || minute == null) {
		return null
	}
	return normalizeTimeParts(GameTimeParts(
		Math.floor(year),
		Math.floor(month),
		Math.floor(day),
		Math.floor(hour),
		Math.floor(minute)
	))
}

/**
 * Only the sign of the result matters: negative if left is earlier, zero if equal, positive if
 * later. The size of the number mixes units.
 */
fun compareGameTimeParts(left: GameTimeParts, right: GameTimeParts): Number {
	if (!numberEquals(left.year, right.year)) {
		return left.year - right.year
	}
	if (!numberEquals(left.month, right.month)) {
		return left.month - right.month
	}
	if (!numberEquals(left.day, right.day)) {
		return left.day - right.day
	}
	if (!numberEquals(left.hour, right.hour)) {
		return left.hour - right.hour
	}
	return left.minute - right.minute
}

@Suppress("UNUSED_PARAMETER")
fun splitPathTokens(path: String): UTSArray<String> {
	val normalizedPath = normalizeCommandPath(path)
	val raw: UTSArray<String> = normalizedPath.split(".")
	val tokens: UTSArray<String> = _uA()
	run {
		var r: Number = 0
		while(r < raw.length){
			val item: String = raw[r].trim()
			if (item != "") {
				tokens.push(item)
			}
			r++
		}
	}
	return tokens
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun normalizeCommandPath(path: String): String {
	val trimmed: String = toText(path).trim()
	if (trimmed == "") {
		return ""
	}
	
	var normalized = trimmed
	// Two-character arrows must be replaced before the bare ">". Otherwise "=>" would leave a
	// stray "=" token.
	normalized = normalized.replace(UTSRegExp("->", "g"), ".")
	normalized = normalized.replace(UTSRegExp("=>", "g"), ".")
	normalized = normalized.replace(UTSRegExp("→", "g"), ".")
	normalized = normalized.replace(UTSRegExp(">", "g"), ".")
	normalized = normalized.replace(UTSRegExp("/", "g"), ".")
	normalized = normalized.replace(UTSRegExp("。", "g"), ".")
	
	val raw: UTSArray<String> = normalized.split(".")
	val tokens: UTSArray<String> = _uA()
	run {
		var i: Number = 0
		while(i < raw.length){
			val token: String = raw[i].trim()
			if (token == "") {
				i++
				continue
			}
			
			// Strips whitespace, hyphens and ASCII or full-width colons at the ends of each token.
			// "玩家 -> 状态效果: " becomes "玩家.状态效果".
			val cleanToken: String = token.replace(UTSRegExp("^[\\s\\-:：]+|[\\s\\-:：]+$", "g"), "")
			
			if (cleanToken != "") {
				tokens.push(cleanToken)
			}
			i++
		}
	}
	return tokens.join(".")
}

@Suppress("UNUSED_PARAMETER")
fun isAllowedPath(path: String): Boolean {
	val tokens = splitPathTokens(path)
	if (numberEquals(tokens.length, 0)) {
		return false
	}
	val root: String = tokens[0]
	// The root must match an entry exactly and case-sensitively.
	return ALLOWED_ROOTS.indexOf(root) >= 0
}

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun normalizeCommand(item: Any?): GameCommand? {
	val obj: UTSJSONObject = asObject(item) ?: return null
	val opStr: String = toText(readField(obj, "op")).trim()
	val pathRaw: String = toText(readField(obj, "path")).trim()
	val pathStr: String = normalizeCommandPath(pathRaw)
	// A missing value becomes an empty string, never null.
	val value = readField(obj, "value") ?: ""
	
	// The op is lowercased before the allow-list check, so "SET" is accepted.
	val op = opStr.toLowerCase()
	val path = pathStr
	
	if (op == "" || path == "") {
		return null
	}
	if (!isAllowedPath(path)) {
		return null
	}
	val allowOps: UTSArray<String> = _uA("set", "change", "push", "pull", "delete")
	if (allowOps.indexOf(op) < 0) {
		return null
	}
	return GameCommand(op, path, value)
}

fun appendFromField(output: UTSArray<GameCommand>, o: Any?, key: String) {
	val a: Any? = readField(o, key)
	if (!UTSArray.isArray(a)) {
		return
	}
	var i: Number = 0
	while(i < ((a as UTSArray<Any>)).length){
		val cmd = normalizeCommand(a[i])
		if (cmd == null) {
			i++
			continue
		}
		output.push(cmd)
		// Stop collecting once the output holds 40 commands
		if (output.length >= 40) {
			return
		}
		i++
	}
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun isExpiredStatusEffectItem(item: Any?, gameTime: Any?): Boolean {
	val currentTime = parseGameTimeParts(gameTime)
	if (currentTime == null) {
		return false
	}
	val entry: UTSJSONObject = asObject(item) ?: return false
	val endRaw = readField(entry, "结束时间")
	// 结束时间 wins. The English keys are tried only when it is absent, in the order shown.
	val endTime = parseGameTimeParts(if (endRaw != null) endRaw else readField(entry, "end_time") ?: readField(entry, "expires_at") ?: readField(entry, "until"))
	if (endTime == null) {
		return false
	}
	// An effect is expired once the current time reaches its end time, equality included. Items
	// with no readable time never expire.
	return compareGameTimeParts(currentTime, endTime) >= 0
}

fun pruneExpiredStatusEffectsRaw(raw: Any?, gameTime: Any?, removed: UTSArray<Any>): Any? {
	if (parseGameTimeParts(gameTime) == null) {
		return raw
	}
	if (UTSArray.isArray(raw)) {
		val rest: UTSArray<Any> = _uA()
		run {
			var i: Number = 0
			while(i < (raw as UTSArray<Any>).length){
				if (isExpiredStatusEffectItem((raw as UTSArray<Any>)[i], gameTime)) {
					removed.push((raw as UTSArray<Any>)[i])
				} else {
					rest.push((raw as UTSArray<Any>)[i])
				}
				i++
			}
		}
		return rest
	}
	val obj: UTSJSONObject? = asObject(raw)
	if (obj == null) {
		return raw
	}
	// Only the first nested key holding a list is pruned
	val nestedKeys = _uA("效果列表", "列表", "list", "effects", "effect_list", "status_effects", "buffs", "debuffs")
	run {
		var ki: Number = 0
		while(ki < nestedKeys.length){
			val nKey = nestedKeys[ki]
			val nestedList = readField(obj, nKey)
			if (!UTSArray.isArray(nestedList)) {
				ki++
				continue
			}
			val restInner: UTSArray<Any> = _uA()
			var ni: Number = 0
			while(ni < (nestedList as UTSArray<Any>).length){
				if (isExpiredStatusEffectItem((nestedList as UTSArray<Any>)[ni], gameTime)) {
					removed.push((nestedList as UTSArray<Any>)[ni])
				} else {
					restInner.push((nestedList as UTSArray<Any>)[ni])
				}
				ni++
			}
			// The object is changed in place and returned as the same reference.
			obj[nKey] = restInner
			return obj
		}
	}
	return obj
}

fun isStatusEffectsPath(path: String): Boolean {
	val tokens = splitPathTokens(path)
	if (tokens.length <= 0) {
		return false
	}
	val root: String = tokens[0]
	return root == "状态效果" || root == "status_effects" || root == "effects" || root == "buffs" || root == "debuffs"
}

fun commandTouchesExpiredEffect(command: GameCommand, expiredEffects: UTSArray<Any>): Boolean {
	// Only push commands onto a status-effect root can re-add an expired effect. An array value
	// matches if any element does.
	if (command.op != "push") {
		return false
	}
	if (!isStatusEffectsPath(command.path)) {
		return false
	}
	if (expiredEffects.length <= 0) {
		return false
	}
	if (UTSArray.isArray(command.value)) {
		val values = command.value as UTSArray<Any>
		run {
			var i: Number = 0
			while(i < values.length){
				var j: Number = 0
				while(j < expiredEffects.length){
					if (sameItem(expiredEffects[j], values[i])) {
						return true
					}
					j++
				}
				i++
			}
		}
		return false
	}
	var idx: Number = 0
	while(idx < expiredEffects.length){
		if (sameItem(expiredEffects[idx], command.value)) {
			return true
		}
		idx++
	}
	return false
}

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun extractCommands(o: Any?): UTSArray<GameCommand> {
	val commands: UTSArray<GameCommand> = _uA()
	val obj: UTSJSONObject = asObject(o) ?: return commands
	// The output is shared, so tavern_commands only fill whatever remains of the 40-command cap
	// after commands.
	appendFromField(commands, obj, "commands")
	appendFromField(commands, obj, "tavern_commands")
	return commands
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun pruneExpiredStatusEffectsInState(rawState: Any?): UTSArray<Any> {
	val state: UTSJSONObject = asObject(rawState) ?: return _uA<Any>()
	val gameTime = readField(state, "游戏时间")
	if (parseGameTimeParts(gameTime) == null) {
		return _uA<Any>()
	}
	val removedAll: UTSArray<Any> = _uA()
	val keys = _uA("状态效果", "status_effects", "effects", "buffs", "debuffs")
	run {
		var keyIndex: Number = 0
		while(keyIndex < keys.length){
			val key = keys[keyIndex]
			val raw = readField(state, key)
			if (raw == null) {
				keyIndex++
				continue
			}
			val next = pruneExpiredStatusEffectsRaw(raw, gameTime, removedAll)
			// Only arrays need writing back. For object values the pruning already changed the
			// state object in place.
			if (UTSArray.isArray(raw) && next != raw) {
				state[key] = next
			}
			keyIndex++
		}
	}
	return removedAll
}
