// Stand-in for the uni-app x runtime (not the real runtime): JS-like Number operators, number text, string helpers.
package io.dcloud.uts

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.abs

private fun isFloat(n: Number) = n is Double || n is Float

internal fun norm(d: Double): Number = when {
    d % 1.0 != 0.0 || (d == 0.0 && 1.0 / d < 0) -> d
    d >= Int.MIN_VALUE && d <= Int.MAX_VALUE -> d.toInt()
    abs(d) < 9.007199254740992E15 -> d.toLong()
    else -> d
}

private fun normLong(l: Long): Number = if (l >= Int.MIN_VALUE && l <= Int.MAX_VALUE) l.toInt() else l

private inline fun arith(a: Number, b: Number, d: (Double, Double) -> Double, l: (Long, Long) -> Long): Number =
    if (isFloat(a) || isFloat(b)) norm(d(a.toDouble(), b.toDouble())) else normLong(l(a.toLong(), b.toLong()))

operator fun Number.plus(other: Number): Number = arith(this, other, { x, y -> x + y }, { x, y -> x + y })
operator fun Number.plus(other: String): String = jsText(this) + other
operator fun Number.minus(other: Number): Number = arith(this, other, { x, y -> x - y }, { x, y -> x - y })
operator fun Number.times(other: Number): Number = arith(this, other, { x, y -> x * y }, { x, y -> x * y })
operator fun Number.div(other: Number): Number = norm(toDouble() / other.toDouble())
operator fun Number.rem(other: Number): Number =
    if (isFloat(this) || isFloat(other) || other.toLong() == 0L) norm(toDouble() % other.toDouble()) else normLong(toLong() % other.toLong())
operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1

operator fun Number.compareTo(other: Number): Int {
    if (!isFloat(this) && !isFloat(other)) return toLong().compareTo(other.toLong())
    val x = toDouble(); val y = other.toDouble()
    return if (x < y) -1 else if (x > y) 1 else 0
}

fun numberEquals(a: Any?, b: Any?): Boolean {
    if (a is Number && b is Number) {
        return if (!isFloat(a) && !isFloat(b)) a.toLong() == b.toLong() else a.toDouble() == b.toDouble()
    }
    return a == b
}

fun Number.numberEquals(other: Any?): Boolean = numberEquals(this, other)

internal fun numText(n: Number): String {
    if (!isFloat(n)) return n.toString()
    val d = n.toDouble()
    return when {
        d.isNaN() -> "NaN"
        d.isInfinite() -> if (d > 0) "Infinity" else "-Infinity"
        d == 0.0 -> "0"
        abs(d) >= 1e21 || abs(d) < 1e-6 -> d.toString().lowercase().replaceFirst(".0e", "e").replaceFirst(Regex("e(\\d)"), "e+$1")
        else -> BigDecimal(d.toString()).stripTrailingZeros().toPlainString()
    }
}

fun Number.toString(radix: Number): String {
    val r = radix.toInt()
    if (r == 10 || toDouble() % 1.0 != 0.0) return numText(this)
    return java.lang.Long.toString(toLong(), r)
}

fun Number.toFixed(digits: Number): String {
    val d = toDouble()
    if (d.isNaN() || d.isInfinite() || abs(d) >= 1e21) return numText(d)
    return BigDecimal(d).setScale(digits.toInt(), RoundingMode.HALF_UP).toPlainString()
}

val NaN: Number = Double.NaN

fun isNaN(n: Number): Boolean = isFloat(n) && n.toDouble().isNaN()

private val intRe = Regex("^\\s*([+-]?)(0[xX][0-9a-fA-F]+|\\d+)")
private val floatRe = Regex("^\\s*[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)")

/**
 * Only the one-argument form exists in this stub, while the uni-app x parseInt, like the
 * JavaScript one, also takes an optional radix.
 */
fun parseInt(s: String): Number {
    val m = intRe.find(s) ?: return NaN
    val digits = m.groupValues[2]
    val hex = digits.length > 2 && (digits[1] == 'x' || digits[1] == 'X')
    val v = (if (hex) digits.drop(2).toBigInteger(16) else digits.toBigInteger()).toDouble()
    return norm(if (m.groupValues[1] == "-") -v else v)
}

fun parseFloat(s: String): Number {
    val m = floatRe.find(s) ?: return NaN
    return norm(m.value.trim().toDouble())
}

fun encodeURIComponent(s: String): String? = buildString {
    for (b in s.toByteArray(Charsets.UTF_8)) {
        val c = b.toInt() and 0xff
        if (c < 128 && (c.toChar().isLetterOrDigit() || c.toChar() in "-_.!~*'()")) append(c.toChar()) else append('%').append("%02X".format(c))
    }
}

fun decodeURIComponent(s: String): String? = Regex("(%[0-9a-fA-F]{2})+").replace(s) { m ->
    String(ByteArray(m.value.length / 3) { i -> m.value.subSequence(i * 3 + 1, i * 3 + 3).toString().toInt(16).toByte() }, Charsets.UTF_8)
}

class UTSRegExp(pattern: String, flags: String) {
    internal val global = 'g' in flags
    internal val pattern: Pattern = Pattern.compile(pattern,
        (if ('i' in flags) Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE else 0) or
            (if ('m' in flags) Pattern.MULTILINE else 0) or (if ('s' in flags) Pattern.DOTALL else 0))

    fun test(s: String): Boolean = pattern.matcher(s).find()
}

private fun expand(m: Matcher, rep: String): String {
    val sb = StringBuilder()
    var i = 0
    while (i < rep.length) {
        val c = rep[i]
        if (c == '$' && i + 1 < rep.length) {
            val n = rep[i + 1]
            if (n == '$') { sb.append('$'); i += 2; continue }
            if (n == '&') { sb.append(m.group()); i += 2; continue }
            if (n in '1'..'9') {
                var g = n - '0'; var len = 2
                if (i + 2 < rep.length && rep[i + 2].isDigit() && g * 10 + (rep[i + 2] - '0') <= m.groupCount()) { g = g * 10 + (rep[i + 2] - '0'); len = 3 }
                if (g <= m.groupCount()) { sb.append(m.group(g) ?: ""); i += len; continue }
            }
        }
        sb.append(c); i++
    }
    return sb.toString()
}

fun String.replace(search: String, replacement: String): String {
    val i = indexOf(search, 0, false)
    return if (i < 0) this else take(i) + replacement + drop(i + search.length)
}

fun String.replace(re: UTSRegExp, replacement: String): String {
    val m = re.pattern.matcher(this)
    val sb = StringBuilder()
    var last = 0
    while (m.find()) {
        sb.append(this, last, m.start()).append(expand(m, replacement))
        last = m.end()
        if (!re.global) break
    }
    return sb.append(this, last, length).toString()
}

private fun clampIdx(n: Number, len: Int): Int = n.toDouble().let { if (it.isNaN()) 0 else it.coerceIn(0.0, len.toDouble()).toInt() }

fun String.substring(start: Number): String = drop(clampIdx(start, length))

fun String.substring(start: Number, end: Number): String {
    val s = clampIdx(start, length); val e = clampIdx(end, length)
    return subSequence(minOf(s, e), maxOf(s, e)).toString()
}

fun String.indexOf(search: String): Number = indexOf(search, 0, false)

fun String.split(separator: String): UTSArray<String> {
    val out = UTSArray<String>()
    if (separator.isEmpty()) map { it.toString() }.forEach { out.add(it) }
    else out.addAll(Pattern.compile(Pattern.quote(separator)).split(this, -1))
    return out
}

fun String.padStart(targetLength: Number, padString: String): String {
    val need = targetLength.toInt() - length
    if (need <= 0 || padString.isEmpty()) return this
    return padString.repeat(need / padString.length + 1).take(need) + this
}

fun String.toLowerCase(): String = lowercase()

fun String.toUpperCase(): String = uppercase()
