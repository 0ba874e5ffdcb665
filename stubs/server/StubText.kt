// Stand-in for the game's server (not the real server): JSON helpers and the plain texts, commands and vectors it sends where the real one asks an AI model.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlin.math.sqrt

internal fun JsonObject?.str(k: String): String = this?.get(k)?.takeIf { it.isJsonPrimitive }?.asString?.trim() ?: ""
internal fun JsonObject?.num(k: String, d: Double = 0.0): Double = str(k).toDoubleOrNull() ?: d
internal fun JsonObject?.int(k: String, d: Int = 0): Int = num(k, d.toDouble()).toInt()
internal fun JsonObject?.bool(k: String): Boolean = str(k) == "true" || str(k) == "1"
internal fun JsonObject?.o(k: String): JsonObject? = this?.get(k)?.takeIf { it.isJsonObject }?.asJsonObject
internal fun JsonObject?.strings(k: String): List<String> =
    this?.get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonPrimitive }?.map { it.asString } ?: emptyList()

internal fun obj(vararg p: Pair<String, Any?>): JsonObject = JsonObject().apply { p.forEach { (k, v) -> add(k, js(v)) } }

internal fun js(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Iterable<*> -> JsonArray().apply { v.forEach { add(js(it)) } }
    else -> error("no JSON form for $v")
}

private fun cut(s: String, n: Int) = if (s.length <= n) s else s.take(n) + "…"

private fun command(op: String, path: String, value: Any) = obj("op" to op, "path" to path, "value" to value)

// The names after any of the words, e.g. 铁剑 in "捡起了铁剑，…" (up to a space or punctuation).
private fun after(input: String, vararg words: String): List<String> =
    Regex("(?:${words.joinToString("|")})了?([^\\s，。！？、；：,.!?;:]+)").findAll(input).map { it.groupValues[1] }.toList()

private fun named(list: JsonElement?, name: String): Int =
    list?.takeIf { it.isJsonArray }?.asJsonArray?.indexOfFirst { it.isJsonObject && it.asJsonObject.str("名称") == name } ?: -1

// The game time `minutes` after t, carried as the client carries it (30-day months, 12-month years).
private fun later(t: JsonObject, minutes: Int): JsonObject {
    val m = t.int("分钟") + minutes
    val h = t.int("小时") + m / 60
    val d = t.int("日") - 1 + h / 24
    val mo = t.int("月") - 1 + d / 30
    return obj("年" to t.int("年") + mo / 12, "月" to mo % 12 + 1, "日" to d % 30 + 1, "小时" to h % 24, "分钟" to m % 60)
}

// The game-state commands of a turn, from fixed words of the input: 获得/捡起 an item, 前往/来到 a place, 遇见 a person,
// 受伤/中毒 an effect for a day of game time, 恢复/消耗 with a bar attribute's name (by the number in the input, else the turn's minutes).
private fun turnCommands(input: String, state: JsonObject?, setting: JsonObject?, minutes: Int): List<JsonObject> {
    val out = arrayListOf(command("change", "游戏时间.分钟", minutes))
    val about = cut(input, 30)
    val items = state.o("背包")?.get("物品")
    for (item in after(input, "获得", "捡起")) {
        val i = named(items, item)
        out += if (i >= 0) command("change", "背包.物品.$i.数量", 1) else command("push", "背包.物品", obj("名称" to item, "数量" to 1, "描述" to about))
    }
    var here = state.o("地图").o("当前位置")
    for (place in after(input, "前往", "来到")) {
        val h = Math.floorMod(place.hashCode(), 1_000_000)
        here = obj("名称" to place, "x" to h % 1000, "y" to h / 1000)
        out += command("set", "地图.当前位置", here)
        if (named(state.o("地图")?.get("地点"), place) < 0) out += command("push", "地图.地点", here.deepCopy().apply { addProperty("描述", about) })
    }
    val npcs = state?.get("NPC")
    val bare = npcs?.isJsonArray == true
    for (person in after(input, "遇见")) {
        if (named(if (bare) npcs else (npcs as? JsonObject)?.get("列表"), person) < 0)
            out += command("push", if (bare) "NPC" else "NPC.列表", obj("名称" to person, "好感度" to 0, "位置" to here, "记忆" to listOf(about)))
    }
    val t = state.o("游戏时间")
    for (effect in listOf("受伤", "中毒").filter { it in input && named(state?.get("状态效果"), it) < 0 })
        out += command("push", "状态效果", obj("名称" to effect, "描述" to about, "结束时间" to t?.let { later(it, minutes + 24 * 60) }))
    val attrs = state.o("世界属性")?.entrySet()?.filter { it.value.isJsonObject && it.value.asJsonObject.has("当前") }?.map { it.key }.orEmpty()
    val bars = attrs.ifEmpty {
        setting?.get("attribute_schema")?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject }
            ?.filter { it.str("type").lowercase() in listOf("数值条", "bar") }?.map { it.str("key") }.orEmpty()
    }
    val sign = if ("消耗" in input) -1 else if ("恢复" in input) 1 else 0
    bars.firstOrNull { it != "" && it in input }?.takeIf { sign != 0 }?.let {
        out += command("change", "世界属性.$it", sign * (Regex("\\d+").find(input)?.value?.toInt() ?: minutes))
    }
    return out
}

// One story turn (the ChatResult shape): reply, options, commands, current_situation, short_summary; setting is the character's world.
internal fun storyTurn(ch: JsonObject, input: String, state: JsonObject?, rag: List<String>, setting: JsonObject?): JsonObject {
    val name = ch.str("name").ifEmpty { "旅人" }
    val world = ch.str("world_name").ifEmpty { "这片天地" }
    val minutes = 5 + input.length % 26
    val t = state.o("游戏时间")
    val time = if (t == null) "" else "${t.int("年")}年${t.int("月")}月${t.int("日")}日，"
    val memory = rag.firstOrNull()?.let { "${name}想起了往事：${cut(it, 40)}。" } ?: ""
    val reply = "$time$name（${ch.str("race")}，${ch.str("gender")}）在${world}里$input。$memory" +
        "过了${minutes}分钟，周围的人都在议论「${cut(input, 20)}」这件事，${name}的下一步会是什么？"
    return obj(
        "reply" to reply,
        "options" to listOf("继续${cut(input, 16)}", "让${name}停下来观察四周", "打听${world}的近况"),
        "commands" to turnCommands(input, state, setting, minutes),
        "current_situation" to listOf(obj("title" to "当前行动", "content" to input, "related" to listOf(name))),
        "short_summary" to "$name：${cut(input, 40)}")
}

// The opening of a new character: the character itself plus a first turn made from its fields.
internal fun startupTurn(ch: JsonObject, p: JsonObject): JsonObject {
    val name = ch.str("name")
    val world = ch.str("world_name").ifEmpty { "这片天地" }
    val choice = ch.o("startup_choice")
    val life = 60 + ch.o("base_attributes").int("physique", 60) * 2 / 5
    val desc = p.o("world_setting").str("description").takeIf { it != "" }?.let { cut(it, 60).removeSuffix("。") + "。" } ?: ""
    val background = choice.str("background").takeIf { it != "" }?.let { it.removeSuffix("。") + "。" } ?: ""
    val reply = "$name，${ch.int("start_age")}岁，${ch.str("gender")}，${ch.str("race")}，出身于$world。$desc$background" +
        "性格：${ch.str("personality").ifEmpty { "绝对中立" }}。${name}的故事从这里开始。"
    return obj(
        "character" to ch,
        "reply" to reply,
        "options" to listOf(choice.str("option").ifEmpty { "四处看看" }, "向旁人打听${world}的传闻", "清点${name}的随身物品"),
        "commands" to listOf(command("set", "基础信息.生命.最大", life), command("set", "基础信息.生命.当前", life)),
        "current_situation" to listOf(obj("title" to "出身", "content" to choice.str("option").ifEmpty { world }, "related" to listOf(name, world))),
        "short_summary" to "${name}在${world}开始了旅程")
}

internal fun backgroundOptions(p: JsonObject): JsonObject {
    val ws = p.o("world_setting")
    val world = ws.str("name").ifEmpty { ws.str("title") }.ifEmpty { "这片天地" }
    val place = ws.str("category").ifEmpty { ws.str("world_type") }.ifEmpty { world }
    val tag = ws.strings("tags").firstOrNull() ?: place
    val desc = cut(ws.str("description"), 30).removeSuffix("。").ifEmpty { "日子平淡" }
    val list = listOf(
        "${world}的平民" to "出生在${world}的寻常人家，$desc，直到某天一切改变。",
        "${place}的流浪者" to "自幼在${place}四处漂泊，熟悉${world}的大街小巷。",
        "${tag}世家之后" to "出身与「$tag」有关的家族，肩负着${world}旧日的秘密。")
    return obj("options" to list.map { obj("option" to it.first, "background" to it.second) }, "ai_generated" to true)
}

internal fun summary(p: JsonObject): String {
    val head = p.str("npc_name").takeIf { it != "" }?.let { "$it：" } ?: ""
    val items = p.strings("items").ifEmpty { listOf(p.str("recent_narrative")) }.filter { it.isNotBlank() }
    return cut(head + items.joinToString("；") { cut(it.trim(), 60) }, 300)
}

// 64 numbers from the characters and character pairs of the text, scaled to length 1.
internal fun embed(text: String): List<Double> {
    val v = DoubleArray(64)
    val s = text.trim()
    for (i in s.indices) {
        v[Math.floorMod(s[i].code * 31, 64)] += 1.0
        if (i + 1 < s.length) v[Math.floorMod(s.substring(i, i + 2).hashCode(), 64)] += 1.0
    }
    val n = sqrt(v.sumOf { it * it }).takeIf { it > 0 } ?: 1.0
    return v.map { Math.round(it / n * 1e6) / 1e6 }
}
