// Stand-in for the uni-app x runtime (not the real runtime): JSON (via Gson's reader/writer), console, typeof, Math, Date.
package io.dcloud.uts

import com.google.gson.Strictness
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.StringReader
import java.io.StringWriter
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.IdentityHashMap

object JSON {
    fun stringify(v: Any?): String {
        val sw = StringWriter()
        val w = JsonWriter(sw).apply { serializeNulls = true; isHtmlSafe = false }
        write(w, v, java.util.Collections.newSetFromMap(IdentityHashMap()))
        w.flush()
        return sw.toString()
    }

    private fun write(w: JsonWriter, v: Any?, path: MutableSet<Any>) {
        when (v) {
            null, is Function<*> -> w.nullValue()
            is String -> w.value(v)
            is Char -> w.value(v.toString())
            is Boolean -> w.value(v)
            is Number -> if (v.toDouble().let { it.isNaN() || it.isInfinite() }) w.nullValue() else w.jsonValue(numText(v))
            is Date -> w.value(v.toISOString())
            is Enum<*> -> w.value(v.name)
            else -> {
                // An object met again inside its own contents is written as null, and obj below
                // skips it as a property, where JavaScript's JSON.stringify throws a TypeError on
                // a circular structure.
                if (!path.add(v)) { w.nullValue(); return }
                when {
                    v is UTSError && (v.reason is UTSObject || v.reason is kotlin.collections.Map<*, *>) -> write(w, v.reason, path)
                    v is Throwable -> obj(w, listOf("message" to (v.message ?: "")), path)
                    v is UTSObject -> obj(w, v.utsEntries(), path)
                    v is kotlin.collections.Map<*, *> -> obj(w, v.entries.map { (k, x) -> (if (k is Number) numText(k) else k.toString()) to x }, path)
                    v is Iterable<*> || v is Array<*> -> {
                        w.beginArray()
                        (if (v is Array<*>) v.asIterable() else v as Iterable<*>).forEach { write(w, it, path) }
                        w.endArray()
                    }
                    else -> obj(w, Props.entries(v), path)
                }
                path.remove(v)
            }
        }
    }

    private fun obj(w: JsonWriter, entries: List<Pair<String, Any?>>, path: MutableSet<Any>) {
        w.beginObject()
        for ((k, x) in entries) {
            if (x is Function<*> || (x != null && x in path)) continue
            w.name(k); write(w, x, path)
        }
        w.endObject()
    }

    fun parse(s: String): Any? {
        val r = JsonReader(StringReader(s)).apply { strictness = Strictness.STRICT }
        val v = read(r)
        if (r.peek() != JsonToken.END_DOCUMENT) throw UTSError("Unexpected text in JSON")
        return v
    }

    private fun read(r: JsonReader): Any? = when (r.peek()) {
        JsonToken.BEGIN_OBJECT -> {
            val o = UTSJSONObject()
            r.beginObject()
            while (r.hasNext()) o[r.nextName()] = read(r)
            r.endObject(); o
        }
        JsonToken.BEGIN_ARRAY -> {
            val a = UTSArray<Any?>()
            r.beginArray()
            while (r.hasNext()) a.add(read(r))
            r.endArray(); a
        }
        JsonToken.STRING -> r.nextString()
        JsonToken.NUMBER -> norm(r.nextString().toDouble())
        JsonToken.BOOLEAN -> r.nextBoolean()
        JsonToken.NULL -> { r.nextNull(); null }
        else -> throw UTSError("Unexpected JSON token " + r.peek())
    }
}

internal fun jsText(v: Any?): String = when (v) {
    null -> "null"
    is String -> v
    is Number -> numText(v)
    is Boolean, is Char -> v.toString()
    else -> try { JSON.stringify(v) } catch (_: Throwable) { v.toString() }
}

object console {
    private fun line(args: Array<out Any?>) = args.joinToString(" ") { jsText(it) }
    fun log(vararg args: Any?) = println(line(args))
    fun warn(vararg args: Any?) = System.err.println(line(args))
    fun error(vararg args: Any?) = System.err.println(line(args))
}

object UTSAndroid {
    fun `typeof`(v: Any?): String = when (v) {
        is String, is Char -> "string"
        is Number -> "number"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }
}

object Math {
    fun floor(x: Number): Number = norm(kotlin.math.floor(x.toDouble()))
    fun ceil(x: Number): Number = norm(kotlin.math.ceil(x.toDouble()))
    fun round(x: Number): Number = norm(kotlin.math.floor(x.toDouble() + 0.5))
    fun sqrt(x: Number): Number = norm(kotlin.math.sqrt(x.toDouble()))
    fun max(a: Number, b: Number): Number = if (isNaN(a) || isNaN(b)) NaN else if (a.toDouble() >= b.toDouble()) a else b
    fun min(a: Number, b: Number): Number = if (isNaN(a) || isNaN(b)) NaN else if (a.toDouble() <= b.toDouble()) a else b
    fun random(): Number = kotlin.random.Random.nextDouble()
}

open class Date {
    private val t: Double

    constructor() { t = System.currentTimeMillis().toDouble() }
    constructor(ms: Number) { t = ms.toDouble() }
    constructor(text: String) { t = parseDate(text.trim()) }

    private fun zoned() = Instant.ofEpochMilli(t.toLong()).atZone(ZoneId.systemDefault())

    fun getTime(): Number = norm(t)
    fun getMonth(): Number = if (t.isNaN()) NaN else zoned().monthValue - 1
    fun getDate(): Number = if (t.isNaN()) NaN else zoned().dayOfMonth
    fun getFullYear(): Number = if (t.isNaN()) NaN else zoned().year
    fun getHours(): Number = if (t.isNaN()) NaN else zoned().hour
    fun getMinutes(): Number = if (t.isNaN()) NaN else zoned().minute
    fun getSeconds(): Number = if (t.isNaN()) NaN else zoned().second
    fun toISOString(): String = if (t.isNaN()) throw UTSError("Invalid time value")
        else DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(Instant.ofEpochMilli(t.toLong()).atZone(ZoneOffset.UTC))

    companion object {
        fun now(): Number = System.currentTimeMillis()

        private fun parseDate(s: String): Double {
            val iso = if (s.length > 10 && s[10] == ' ') s.take(10) + "T" + s.drop(11) else s
            val ms = listOf<() -> Long>(
                { OffsetDateTime.parse(iso).toInstant().toEpochMilli() },
                { LocalDateTime.parse(iso).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() },
                { LocalDate.parse(iso).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() },
            ).firstNotNullOfOrNull { try { it() } catch (_: Exception) { null } }
            return ms?.toDouble() ?: Double.NaN
        }
    }
}
