// Stand-in for the uni-app x runtime (not the real runtime): the single app thread, like the JS thread.
// Timers, network callbacks and console commands are all queued onto it.
package io.dcloud.uts

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.ConcurrentHashMap

object HostLoop {
    @Volatile private var thread: Thread? = null
    private val executor = Executors.newSingleThreadScheduledExecutor { r ->
        Thread(r, "uni-app-thread").also { it.isDaemon = true; thread = it }
    }
    private val nextId = AtomicInteger(1)
    private val timers = ConcurrentHashMap<Int, ScheduledFuture<*>>()
    private val repeating = ConcurrentHashMap.newKeySet<Int>()
    /** Tasks queued or delayed and not yet run; `wait`/tests use it to know when the app is idle. */
    val pending = AtomicInteger(0)

    val isLoopThread: Boolean get() = Thread.currentThread() === thread

    private fun guarded(task: () -> Unit): Runnable = Runnable {
        try { task() } catch (e: Throwable) { onUncaught(e) } finally { pending.decrementAndGet() }
    }

    /** Called when app code run on the loop throws (the host routes it to uni.onError). */
    @Volatile var onUncaught: (Throwable) -> Unit = { it.printStackTrace() }

    fun post(task: () -> Unit) { pending.incrementAndGet(); executor.execute(guarded(task)) }

    /** Runs the task on the loop and waits for it (for the console host and tests). */
    fun <T> call(task: () -> T): T {
        if (isLoopThread) return task()
        return executor.submit<T> { task() }.get()
    }

    fun schedule(ms: Long, repeat: Boolean, task: () -> Unit): Int {
        val id = nextId.getAndIncrement()
        val delay = if (ms < 0) 0 else ms
        if (repeat) {
            repeating.add(id)
            timers[id] = executor.scheduleAtFixedRate({
                try { task() } catch (e: Throwable) { onUncaught(e) }
            }, maxOf(delay, 1), maxOf(delay, 1), TimeUnit.MILLISECONDS)
        } else {
            pending.incrementAndGet()
            timers[id] = executor.schedule({ timers.remove(id); guarded(task).run() }, delay, TimeUnit.MILLISECONDS)
        }
        return id
    }

    fun cancel(id: Int) {
        val f = timers.remove(id) ?: return
        if (f.cancel(false) && !repeating.remove(id)) pending.decrementAndGet()
    }
}
