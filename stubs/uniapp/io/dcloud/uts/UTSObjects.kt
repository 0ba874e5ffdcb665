// Stand-in for the uni-app x runtime (not the real runtime): UTSObject / UTSJSONObject with key access, UTSError.
package io.dcloud.uts

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import kotlin.reflect.KVisibility
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

typealias number = Number

annotation class JsonNotNull

internal object Props {
    private val cache = ConcurrentHashMap<Class<*>, kotlin.collections.Map<String, KProperty1<Any, *>>>()

    @Suppress("UNCHECKED_CAST")
    fun of(c: Class<*>): kotlin.collections.Map<String, KProperty1<Any, *>> = cache.getOrPut(c) {
        val order = generateSequence(c) { it.superclass }.toList().asReversed().flatMap { k -> k.declaredFields.map { it.name } }
        val m = LinkedHashMap<String, KProperty1<Any, *>>()
        try {
            c.kotlin.memberProperties.filter { it.visibility == KVisibility.PUBLIC && !it.name.startsWith("__v_") }
                .sortedBy { order.indexOf(it.name).let { i -> if (i < 0) Int.MAX_VALUE else i } }
                .forEach { p -> try { p.isAccessible = true; m[p.name] = p as KProperty1<Any, *> } catch (_: Throwable) {} }
        } catch (_: Throwable) {}
        m
    }

    fun entries(o: Any): List<Pair<String, Any?>> =
        of(o.javaClass).mapNotNull { (k, p) -> try { k to p.get(o) } catch (_: Throwable) { null } }
}

open class UTSObject {
    private var extra: LinkedHashMap<String, Any?>? = null

    open operator fun get(key: String): Any? {
        val p = Props.of(javaClass)[key] ?: return extra?.get(key)
        return p.get(this)
    }

    @Suppress("UNCHECKED_CAST")
    open operator fun set(key: String, value: Any?) {
        val p = Props.of(javaClass)[key]
        if (p is KMutableProperty1<*, *>) {
            val v = if (value is Number) when (p.returnType.classifier) {
                Int::class -> value.toInt(); Long::class -> value.toLong(); Double::class -> value.toDouble(); Float::class -> value.toFloat(); else -> value
            } else value
            (p as KMutableProperty1<Any, Any?>).set(this, v)
        } else (extra ?: LinkedHashMap<String, Any?>().also { extra = it })[key] = value
    }

    internal fun utsEntries(): List<Pair<String, Any?>> {
        val props = Props.entries(this)
        val ex = extra ?: return props
        return props + ex.filterKeys { k -> props.none { it.first == k } }.toList()
    }
}

open class UTSJSONObject : UTSObject()

open class UTSError(message: String) : Exception(message) {
    internal var reason: Any? = null
}

internal fun reasonToThrowable(v: Any?): Throwable = v as? Throwable ?: UTSError(
    when (v) {
        is String -> v
        is UTSObject -> (v["message"] as? String) ?: JSON.stringify(v)
        else -> jsText(v)
    }
).also { it.reason = v }
