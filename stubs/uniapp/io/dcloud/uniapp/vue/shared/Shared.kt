// Stand-in for the uni-app x runtime (not the real runtime): display text, class/style normalising and JS truthiness.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map as UTSMap

fun _tD(v: Any?): String = when (v) {
    null -> ""
    is String -> v
    is Ref<*> -> _tD(v.value)
    is Number -> if (v.toDouble().isNaN()) "NaN" else JSON.stringify(v)
    is Boolean -> v.toString()
    else -> JSON.stringify(v)
}

/** A style map (merged from lists) or the style text as given. */
fun _nS(v: Any?): Any = when (v) {
    null -> ""
    is List<*> -> UTSMap<String, Any?>().also { out -> v.forEach { (_nS(it) as? Map<*, *>)?.forEach { (k, x) -> out[k.toString()] = x } } }
    is Map<*, *> -> UTSMap<String, Any?>().also { out -> v.forEach { (k, x) -> out[k.toString()] = x } }
    else -> v
}

fun _nC(v: Any?): String = when (v) {
    null -> ""
    is String -> v.trim()
    is List<*> -> v.map { _nC(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    is Map<*, *> -> v.filter { isTrue(it.value) }.keys.joinToString(" ")
    else -> v.toString()
}

fun isTrue(v: Any?): Boolean = when (v) {
    null -> false
    is Boolean -> v
    is String -> v.isNotEmpty()
    is Number -> v.toDouble().let { it != 0.0 && !it.isNaN() }
    else -> true
}
