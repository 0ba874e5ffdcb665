// Stand-in for the uni-app x runtime (not the real runtime): timers and promises on the app thread (HostLoop).
package io.dcloud.uts

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

fun setTimeout(callback: () -> Unit, ms: Number = 0): Number = HostLoop.schedule(ms.toLong(), false, callback)
fun setInterval(callback: () -> Unit, ms: Number): Number = HostLoop.schedule(ms.toLong(), true, callback)
fun clearTimeout(id: Number?) { if (id != null) HostLoop.cancel(id.toInt()) }
fun clearInterval(id: Number?) { if (id != null) HostLoop.cancel(id.toInt()) }

@Volatile
var onUnhandledRejection: (Any?) -> Unit = { System.err.println("Uncaught (in promise) " + jsText(it)) }

class UTSPromise<T>(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
    private var state = 0
    private var value: Any? = null
    private var handled = false
    private val waiters = ArrayList<(Boolean, Any?) -> Unit>()

    init {
        try { executor({ settle(true, it) }, { settle(false, it) }) } catch (e: Throwable) { settle(false, e) }
    }

    private fun settle(ok: Boolean, v: Any?) {
        val ws: List<(Boolean, Any?) -> Unit>
        synchronized(this) {
            if (state != 0) return
            if (ok && v is UTSPromise<*>) { state = 3; v.listen { o, x -> state = 0; settle(o, x) }; return }
            state = if (ok) 1 else 2; value = v
            ws = waiters.toList(); waiters.clear()
        }
        ws.forEach { HostLoop.post { it(ok, v) } }
        if (!ok) HostLoop.post { if (!handled) onUnhandledRejection(v) }
    }

    internal fun listen(cb: (Boolean, Any?) -> Unit) {
        synchronized(this) {
            handled = true
            if (state == 0 || state == 3) { waiters.add(cb); return }
        }
        val ok = state == 1; val v = value
        HostLoop.post { cb(ok, v) }
    }

    /**
     * onFulfilled gets no value, and the new promise always holds Unit, where a JavaScript then
     * passes the settled value and adopts the callback's result.
     */
    fun then(onFulfilled: () -> Unit): UTSPromise<Unit> = UTSPromise { res, rej ->
        listen { ok, v -> if (!ok) rej(v) else try { onFulfilled(); res(Unit) } catch (e: Throwable) { rej(e) } }
    }

    /**
     * After a handled rejection the new promise always fulfils with null, where a JavaScript catch
     * fulfils with whatever onRejected returns.
     */
    fun catch(onRejected: (Any?) -> Unit): UTSPromise<Any?> = UTSPromise { res, rej ->
        listen { ok, v -> if (ok) res(v) else try { onRejected(v); res(null) } catch (e: Throwable) { rej(e) } }
    }
}

object HostDispatcher : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = !HostLoop.isLoopThread
    override fun dispatch(context: CoroutineContext, block: Runnable) = HostLoop.post { block.run() }
}

fun <T> wrapUTSPromise(block: suspend () -> T): UTSPromise<T> = UTSPromise { resolve, reject ->
    CoroutineScope(HostDispatcher).launch(start = CoroutineStart.UNDISPATCHED) {
        try { resolve(block()) } catch (e: Throwable) { reject(e) }
    }
}

@Suppress("UNCHECKED_CAST")
suspend fun <T> await(p: UTSPromise<T>): T = suspendCancellableCoroutine { c ->
    p.listen { ok, v -> if (ok) c.resume(v as T) else c.resumeWithException(reasonToThrowable(v)) }
}

@JvmName("awaitExt")
suspend fun <T> UTSPromise<T>.await(): T = await(this)
