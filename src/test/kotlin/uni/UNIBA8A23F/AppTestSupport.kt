package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.UniStorage
import io.dcloud.uts.HostLoop
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import server.StubServer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** The server stand-in on a free loopback port, shared by the tests, and storage pointed at it. */
object AppTestSupport {
    val server: StubServer by lazy { StubServer.start(0) }
    val baseUrl: String get() = "http://127.0.0.1:" + server.port

    fun freshStorage() {
        UniStorage.open(null)
        UniStorage.setRaw(API_BASE_URL_STORAGE_KEY, baseUrl)
    }

    /** Runs the app call on the app thread and waits for its promise to settle. */
    fun <T> settle(call: () -> UTSPromise<T>): Result<T> {
        val done = CompletableFuture<Result<T>>()
        HostLoop.post {
            wrapUTSPromise(suspend {
                try { done.complete(Result.success(await(call()))) } catch (e: Throwable) { done.complete(Result.failure(e)) }
            })
        }
        return done.get(20, TimeUnit.SECONDS)
    }
}
