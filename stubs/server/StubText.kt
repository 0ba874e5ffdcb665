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

// One story turn (the ChatResult shape): reply, options, commands, current_situation, short_summary.
internal fun storyTurn(ch: JsonObject, input: String, state: JsonObject?, rag: List<String>): JsonObject {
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
        "commands" to listOf(command("change", "游戏时间.分钟", minutes)),
        "current_situation" to listOf(obj("title" to "当前行动", "content" to input, "related" to listOf(name))),
        "short_summary" to "$name：${cut(input, 40)}")
}

// The opening of a new character: the character itself plus a first turn made from its fields.
internal fun startupTurn(ch: JsonObject, p: JsonObject): JsonObject {
    val name = ch.str("name")
    val world = ch.str("world_name").ifEmpty { "这片天地" }
    val choice = ch.o("startup_choice")
    val life = 60 + ch.o("base_attributes").int("physique", 60) * 2 / 5
    val desc = p.o("world_setting").str("description").takeIf { it != "" }?.let { cut(it, 60) + "。" } ?: ""
    val background = choice.str("background").takeIf { it != "" }?.let { "$it。" } ?: ""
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
    val desc = cut(ws.str("description"), 30).ifEmpty { "日子平淡" }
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
