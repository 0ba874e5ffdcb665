// Stand-in for the uni-app x runtime (not the real runtime): JS-like arrays and maps.
package io.dcloud.uts

open class UTSArray<E> : ArrayList<E>() {
    val length: Number get() = size

    operator fun get(index: Number): E = get(index.toInt())

    operator fun set(index: Number, element: E) {
        val i = index.toInt()
        if (i == size) add(element) else set(i, element)
    }

    fun push(vararg items: E): Number { addAll(items); return size }

    fun unshift(vararg items: E): Number { addAll(0, items.asList()); return size }

    private fun idx(n: Number, def: Int): Int {
        val d = n.toDouble()
        if (d.isNaN()) return def
        val i = d.toLong()
        return (if (i < 0) maxOf(size + i, 0L) else minOf(i, size.toLong())).toInt()
    }

    fun splice(start: Number, deleteCount: Number, vararg items: E): UTSArray<E> {
        val s = idx(start, 0)
        val n = deleteCount.toDouble().let { if (it.isNaN()) 0 else it.toLong().coerceIn(0L, (size - s).toLong()).toInt() }
        val out = UTSArray<E>()
        repeat(n) { out.add(removeAt(s)) }
        addAll(s, items.asList())
        return out
    }

    fun slice(start: Number = 0, end: Number = size): UTSArray<E> {
        val s = idx(start, 0); val e = idx(end, size)
        val out = UTSArray<E>()
        if (e > s) out.addAll(subList(s, e))
        return out
    }

    fun join(separator: String = ","): String = joinToString(separator) { if (it == null) "" else jsText(it) }

    fun sort(compare: (E, E) -> Number): UTSArray<E> {
        sortWith { a, b -> compare(a, b).toDouble().let { if (it > 0) 1 else if (it < 0) -1 else 0 } }
        return this
    }

    fun <R> map(transform: (E) -> R): UTSArray<R> {
        val out = UTSArray<R>()
        for (e in this) out.add(transform(e))
        return out
    }

    companion object {
        fun isArray(v: Any?): Boolean = v is UTSArray<*>
    }
}

open class Map<K, V> : LinkedHashMap<K, V>()

fun <T> _uA(vararg items: T): UTSArray<T> = UTSArray<T>().also { it.addAll(items) }

fun <T> utsArrayOf(vararg items: T): UTSArray<T> = _uA(*items)

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> = Map<K, V>().also { it.putAll(pairs) }

fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> = _uM(*pairs)

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject = UTSJSONObject().also { o -> pairs.forEach { o[it.first] = it.second } }
