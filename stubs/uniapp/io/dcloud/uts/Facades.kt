// Stand-in for the uni-app x runtime (not the real runtime): file-facade objects named directly by one caller.
package io.dcloud.uts

object NumberKt {
    fun compareTo(a: Number, b: Number): Int = a.compareTo(b)
    fun numberEquals(a: Any?, b: Any?): Boolean = io.dcloud.uts.numberEquals(a, b)
    fun inc(a: Number): Number = a + 1
    fun plus(a: Number, b: Number): Number = a + b
    fun minus(a: Number, b: Number): Number = a - b
    fun div(a: Number, b: Number): Number = a / b
    fun toString(n: Number, radix: Number): String = n.toString(radix)
}

object UTSArrayKt {
    fun <T> _uA(vararg items: T): UTSArray<T> = io.dcloud.uts._uA(*items)
}

object ObjectKt {
    fun encodeURIComponent(s: String): String? = io.dcloud.uts.encodeURIComponent(s)
}

object UTSTimerKt {
    fun setTimeout(callback: () -> Unit, ms: Number): Number = io.dcloud.uts.setTimeout(callback, ms)
}

object UTSPromiseHelperKt {
    fun <T> wrapUTSPromise(block: suspend () -> T): UTSPromise<T> = io.dcloud.uts.wrapUTSPromise(block)
    suspend fun <T> await(p: UTSPromise<T>): T = io.dcloud.uts.await(p)
}
