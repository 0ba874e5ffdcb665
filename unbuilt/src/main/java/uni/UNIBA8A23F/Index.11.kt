package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.substring
import io.dcloud.uts.times
import io.dcloud.uts.toLowerCase

fun applySingleCommandToState(state: Any?, command: GameCommand): Boolean {
    if (state == null) return false
    // State must be an array or an object.
    if (!UTSArray.isArray(state) && asObject(state) == null) return false

    var tokens = splitPathTokens(command.path)
    if (numberEquals(tokens.length, 0)) return false
    // A two-part path under 世界属性 is redirected into the entry's own field. For set, a number goes
    // to 当前 when present, and anything else goes to 值 when present. For change, only 当前 is used.
    // Otherwise the path is left as given.
    if (numberEquals(tokens.length, 2) && tokens.get(0) == "世界属性") {
        val worldRoot = asObject(readSlot(state, "世界属性"))
        if (worldRoot != null) {
            val worldEntry = asObject(readField(worldRoot, tokens.get(1)))
            if (worldEntry != null) {
                if (command.op == "set") {
                    if (UTSAndroid.`typeof`(command.value) == "number" && readField(worldEntry, "当前") != null) {
                        tokens = _uA(tokens.get(0), tokens.get(1), "当前")
                    } else if (readField(worldEntry, "值") != null) {
                        tokens = _uA(tokens.get(0), tokens.get(1), "值")
                    }
                } else if (command.op == "change" && readField(worldEntry, "当前") != null) {
                    tokens = _uA(tokens.get(0), tokens.get(1), "当前")
                }
            }
        }
    }
    // The third argument is true only for set, change and push.
    val walkRes = walkParent(state, tokens, command.op == "set" || command.op == "change" || command.op == "push")
    if (walkRes == null) return false

    val parent = walkRes.parent
    val token = walkRes.token

    if (command.op == "set") {
        return writeSlot(parent, token, command.value, true)
    }
    if (command.op == "delete") {
        return deleteSlot(parent, token)
    }
    if (command.op == "change") {
        val worldAttrObj = asObject(readSlot(parent, token))
        // Non-numeric, non-empty text sent with change to an object that has 值 is stored as text
        // in 值 instead of being added.
        if (worldAttrObj != null && toText(command.value).isNotEmpty() && readField(worldAttrObj, "值") != null && toNumber__1(command.value) == null) {
            return writeSlot(worldAttrObj, "值", command.value, true)
        }
        val cur = readSlot(parent, token)
        val curNum = toNumber__1(cur)
        val delta = toNumber__1(command.value)
        if (delta == null) {
            // A non-numeric value is accepted only when the target token is 值.
            if (token == "值" && UTSAndroid.`typeof`(command.value) == "string") {
                return writeSlot(parent, token, command.value, true)
            }
            return false
        }
        // An existing value that is not numeric rejects the change. A missing value counts as 0.
        if (cur != null && curNum == null) return false
        val base: Number = if (cur != null && curNum != null) curNum else 0
        val sum = base + delta
        var finalSum = sum
        val floor = Math.floor(sum)
        // A sum with no fractional part is stored as its floor, e.g. base 2.5 plus delta 0.5 gives
        // 3.
        if (numberEquals(sum - floor, 0)) {
            finalSum = floor
        }
        return writeSlot(parent, token, finalSum, true)
    }
    if (command.op == "push") {
        val arr = readSlot(parent, token)
        val writableArr = if (UTSArray.isArray(arr)) {
            arr as UTSArray<Any?>
        } else {
            val init = UTSArray<Any?>()
            // Any non-array value at the target is overwritten by a new empty array before
            // pushing.
            if (!writeSlot(parent, token, init, true)) return false
            init
        }
        // Array values are spread, so pushing [1, 2] adds two items rather than one nested array.
        if (UTSArray.isArray(command.value)) {
            val items = command.value as UTSArray<Any?>
            var index: Number = 0
            while (index < items.length) {
                writableArr.push(items.get(index))
                index += 1
            }
        } else {
            writableArr.push(command.value)
        }
        return true
    }
    if (command.op == "pull") {
        val arr = readSlot(parent, token)
        if (!UTSArray.isArray(arr)) return false
        val items = arr as UTSArray<Any?>

        if (UTSAndroid.`typeof`(command.value) == "number") {
            // A number removes by floored index, so 1.7 removes index 1. Any other value removes
            // only the first match.
            val removeIndex = Math.floor(command.value as Number)
            if (removeIndex < 0 || removeIndex >= items.length) return false
            items.splice(removeIndex, 1)
            return true
        }

        var index: Number = 0
        while (index < items.length) {
            if (sameItem(items.get(index), command.value)) {
                items.splice(index, 1)
                return true
            }
            index += 1
        }
        return false
    }
    return false
}

/**
 * Commands run in order against the same state, so later ones see earlier writes. A failed command
 * does not stop the rest.
 */
fun applyCommandsToStateDetailed(state: Any?, commands: UTSArray<GameCommand>): ApplyCommandsSummary {
    val appliedCommands = UTSArray<AppliedCommandResult>()
    var appliedCount: Number = 0
    var i: Number = 0
    while (i < commands.length) {
        val applied = applySingleCommandToState(state, commands.get(i))
        if (applied) {
            appliedCount += 1
        }
        appliedCommands.push(AppliedCommandResult(
            command = commands.get(i),
            applied = applied,
            hidden = false
        ))
        i += 1
    }

    // ─── 状态效果时间过期清理 ───
    val expired = pruneExpiredStatusEffectsInState(state)
    // Only applied commands can be hidden. appliedCount is not reduced.
    if (expired.length > 0) {
        var i2: Number = 0
        while (i2 < appliedCommands.length) {
            val r = appliedCommands.get(i2)
            if (!r.applied) {
                i2 += 1
                continue
            }
            if (commandTouchesExpiredEffect(r.command, expired)) {
                r.hidden = true
            }
            i2 += 1
        }
    }

    return ApplyCommandsSummary(
        appliedCount = appliedCount,
        appliedCommands = appliedCommands,
        expiredStatusEffects = expired
    )
}

fun applyCommandsToState(state: Any?, commands: UTSArray<GameCommand>): Number {
    return applyCommandsToStateDetailed(state, commands).appliedCount
}

fun getGenPagesCharacterCreateClass(): CreateVueComponent {
    return GenPagesCharacterCreateClass
}
private val GenPagesCharacterCreateClass: CreateVueComponent = CreateVueComponent.Companion.build(GenPagesCharacterCreate::class)

fun getGenPagesCharacterDetailClass(): CreateVueComponent {
    return GenPagesCharacterDetailClass
}
private val GenPagesCharacterDetailClass: CreateVueComponent = CreateVueComponent.Companion.build(GenPagesCharacterDetail::class)

fun objectOr(value: Any?): Any {
    return asObject(value) ?: UTSJSONObject()
}

fun objectValue(obj: Any?, key: String): Any? {
    return readField(obj, key)
}

/**
 * Only null is skipped, so empty strings and 0 are returned.
 */
fun firstDefined(candidates: UTSArray<Any?>, fallback: Any?): Any? {
    var i: Number = 0
    while (i < candidates.length) {
        if (candidates.get(i) != null) return candidates.get(i)
        i += 1
    }
    return fallback
}

/**
 * Null candidates and candidates whose text is empty are skipped.
 */
fun firstNonEmptyString(candidates: UTSArray<Any?>, fallback: String): String {
    var i: Number = 0
    while (i < candidates.length) {
        val candidate = candidates.get(i)
        if (candidate == null) {
            i += 1
            continue
        }
        val text = toText(candidate)
        if (text.isNotEmpty()) return text
        i += 1
    }
    return fallback
}

fun normalizeTimeParts__1(parts: GameTimeParts__1): GameTimeParts__1 {
    var year = parts.year
    var month = parts.month
    var day = parts.day
    var hour = parts.hour
    var minute = parts.minute
    // Self-comparison rejects NaN parts
    if (numberEquals(minute, minute) && numberEquals(hour, hour) && numberEquals(day, day) && numberEquals(month, month) && numberEquals(year, year)) {
        // Only overflow is carried. Negative parts are left unchanged.
        if (minute >= 60) {
            hour += Math.floor(minute / 60)
            minute = minute % 60
        }

        if (hour >= 24) {
            day += Math.floor(hour / 24)
            hour = hour % 24
        }

        // Months are treated as 30 days. Day 61 carries floor(60/30) = 2 months and leaves day 1,
        // while day 60 stays as day 30.
        if (day > 30) {
            val monthCarry = Math.floor((day - 1) / 30)
            month += monthCarry
            day -= monthCarry * 30
        }

        // Years are 12 months. Month 25 carries 2 years and becomes month 1.
        if (month > 12) {
            val yearCarry = Math.floor((month - 1) / 12)
            year += yearCarry
            month = (month - 1) % 12 + 1
        }

        return GameTimeParts__1(
            year = year,
            month = month,
            day = day,
            hour = hour,
            minute = minute
        )
    }

    // Any NaN part collapses the whole time to zeros.
    return GameTimeParts__1(
        year = 0,
        month = 0,
        day = 0,
        hour = 0,
        minute = 0
    )
}

fun parseGameTimeParts__1(raw: Any?): GameTimeParts__1? {
    val obj = asObject(raw) ?: return null
    // The Chinese key wins over the English one. If any part is missing or not numeric, the result
    // is null.
    val year = toNumberOrNull(firstDefined(_uA(objectValue(obj, "年"), objectValue(obj, "year")), null))
    val month = toNumberOrNull(firstDefined(_uA(objectValue(obj, "月"), objectValue(obj, "month")), null))
    val day = toNumberOrNull(firstDefined(_uA(objectValue(obj, "日"), objectValue(obj, "day")), null))
    val hour = toNumberOrNull(firstDefined(_uA(objectValue(obj, "小时"), objectValue(obj, "hour")), null))
    val minute = toNumberOrNull(firstDefined(_uA(objectValue(obj, "分钟"), objectValue(obj, "minute")), null))
    if (year == null || month == null || day == null || hour == null || minute == null) return null

    return normalizeTimeParts__1(GameTimeParts__1(
        year = Math.floor(year),
        month = Math.floor(month),
        day = Math.floor(day),
        hour = Math.floor(hour),
        minute = Math.floor(minute)
    ))
}

/**
 * Only the sign matters. The value is the difference of the first field that differs.
 */
fun compareGameTimeParts__1(left: GameTimeParts__1, right: GameTimeParts__1): Number {
    if (!numberEquals(left.year, right.year)) return left.year - right.year
    if (!numberEquals(left.month, right.month)) return left.month - right.month
    if (!numberEquals(left.day, right.day)) return left.day - right.day
    if (!numberEquals(left.hour, right.hour)) return left.hour - right.hour
    return left.minute - right.minute
}

fun countStatusEffectsRaw(raw: Any?): Number {
    if (UTSArray.isArray(raw)) return (raw as UTSArray<Any?>).length
    val obj = asObject(raw) ?: return 0
    // Keys are checked in order, and the first one holding an array is counted.
    val keys = _uA("效果列表", "列表", "list", "effects", "effect_list", "status_effects", "buffs", "debuffs")
    var i: Number = 0
    while (i < keys.length) {
        val nested = objectValue(obj, keys.get(i) as String)
        if (UTSArray.isArray(nested)) return (nested as UTSArray<Any?>).length
        i += 1
    }
    return 0
}

fun isExpiredStatusEffectItem__1(item: Any?, gameTime: Any?): Boolean {
    val now = parseGameTimeParts__1(gameTime) ?: return false
    val expireAt = parseGameTimeParts__1(firstDefined(_uA(objectValue(item, "结束时间"), objectValue(item, "end_time"), objectValue(item, "expires_at"), objectValue(item, "until")), null)) ?: return false
    // An effect expires once now reaches its end time. Effects with no parsable end time, or an
    // unparsable current time, never expire.
    return compareGameTimeParts__1(now, expireAt) >= 0
}

/**
 * An array input yields a new filtered array. An object input has only its first listed array key
 * replaced via obj.set.
 */
fun pruneExpiredStatusEffectsRaw__1(raw: Any?, gameTime: Any?): Any? {
    if (parseGameTimeParts__1(gameTime) == null) {
        return raw
    }

    if (UTSArray.isArray(raw)) {
        val items = raw as UTSArray<Any?>
        val next = UTSArray<Any?>()
        var i: Number = 0
        while (i < items.length) {
            if (!isExpiredStatusEffectItem__1(items.get(i), gameTime)) {
                next.push(items.get(i))
            }
            i += 1
        }
        return next
    }

    val obj = asObject(raw)
    if (obj != null) {
        val keys = _uA("效果列表", "列表", "list", "effects", "effect_list", "status_effects", "buffs", "debuffs")
        var i: Number = 0
        while (i < keys.length) {
            val nestedKey = keys.get(i) as String
            val nestedRaw = objectValue(obj, nestedKey)
            if (UTSArray.isArray(nestedRaw)) {
                val nestedItems = nestedRaw as UTSArray<Any?>
                val next = UTSArray<Any?>()
                var index: Number = 0
                while (index < nestedItems.length) {
                    if (!isExpiredStatusEffectItem__1(nestedItems.get(index), gameTime)) {
                        next.push(nestedItems.get(index))
                    }
                    index += 1
                }
                obj.set(nestedKey, next)
                return obj
            }
            i += 1
        }
        return obj
    }

    return raw
}

fun pruneExpiredStatusEffectsInState__1(rawState: Any?): Boolean {
    val state = asObject(rawState) ?: return false
    val gameTime = objectValue(state, "游戏时间")
    if (parseGameTimeParts__1(gameTime) == null) {
        return false
    }

    var changed = false
    val keys = _uA("状态效果", "status_effects", "effects", "buffs", "debuffs")
    var i: Number = 0
    while (i < keys.length) {
        val key = keys.get(i) as String
        val raw = objectValue(state, key)
        if (raw == null) {
            i += 1
            continue
        }

        val before = countStatusEffectsRaw(raw)
        val next = pruneExpiredStatusEffectsRaw__1(raw, gameTime)
        val after = countStatusEffectsRaw(next)

        // Only array values are written back here. changed reflects count differences, not
        // identity.
        if (UTSArray.isArray(raw) && next != raw) {
            state.set(key, next)
        }
        if (!numberEquals(after, before)) {
            changed = true
        }
        i += 1
    }

    return changed
}

fun resolveNpcRaw(stateRaw: Any?): Any? {
    val zh = objectValue(stateRaw, "NPC")
    if (zh != null) return zh
    return null
}

/**
 * 状态效果 is preferred, then the other keys in the listed order.
 */
fun resolveStatusEffectsRaw(stateRaw: Any?): Any? {
    val zh = objectValue(stateRaw, "状态效果")
    if (zh != null) return zh
    val legacy = firstDefined(_uA(objectValue(stateRaw, "status_effects"), objectValue(stateRaw, "effects"), objectValue(stateRaw, "buffs"), objectValue(stateRaw, "debuffs")), null)
    if (legacy != null) return legacy
    return null
}

/**
 * Lowercases the name and drops separators, so "Max_HP" and "max hp" both become "maxhp".
 */
fun normalizeAttrNameKey(name: String): String {
    val text = toText(name).trim().toLowerCase()
    if (text == "") return ""
    var out = ""
    var i: Number = 0
    while (i < text.length) {
        val ch = text.substring(i, i + 1)
        if (ch == "/" || ch == "_" || ch == "-" || ch == "·" || ch == "•" || ch == ":" || ch == "：" || ch == "／" || ch == " " || ch == "　") {
            i = i + 1
            continue
        }
        out = out + ch
        i = i + 1
    }
    return out
}
