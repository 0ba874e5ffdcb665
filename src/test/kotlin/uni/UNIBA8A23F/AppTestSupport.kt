/*
 * Gives the UI tests one shared stub server and the steps that bring the app up against it.
 * freshStorage points storage at the server. settle runs an app call that returns a promise on the
 * app thread and blocks the test thread until that promise settles. signUp chains these steps to
 * register a user through the app's own calls and returns the session held in storage. startFresh
 * then boots ConsoleHost with that session or any other seed. Tests must call freshStorage or
 * startFresh before any app call, so that requests reach the server.
 */
package uni.UNIBA8A23F

import host.ConsoleHost
import io.dcloud.uniapp.extapi.UniStorage
import io.dcloud.uts.HostLoop
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import server.StubServer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** The server stand-in on a free loopback port, shared by the tests, and storage pointed at it. */
object AppTestSupport {
    /**
     * Port 0 lets the OS pick a free port, and lazy starts the server only once, on first use, for
     * every test in the JVM.
     */
    val server: StubServer by lazy { StubServer.start(0) }
    /**
     * Read on each access, so it always carries the port the server actually bound.
     */
    val baseUrl: String get() = "http://127.0.0.1:" + server.port
    /**
     * incrementAndGet returns 1 on its first call, so the first phone is "1370000" + 1001 =
     * "13700001001".
     */
    private val phoneCounter = AtomicInteger()

    /** A user signed up through the server: its id there, its phone, and the storage that holds its session (token, userInfo) as ConsoleHost.start takes it. */
    class SignedUp(val userId: Int, val phone: String, val storage: Map<String, String>)

    fun freshStorage() {
        // Storage is reopened first, and the base URL is set afterwards, so the key lands in the
        // reopened storage.
        UniStorage.open(null)
        UniStorage.setRaw(API_BASE_URL_STORAGE_KEY, baseUrl)
    }

    /** Runs the app call on the app thread and waits for its promise to settle. */
    fun <T> settle(call: () -> UTSPromise<T>): Result<T> {
        // Both outcomes are captured as a Result, so a rejected promise reaches the caller as a
        // failure it can inspect rather than as an exception thrown on the app thread.
        val done = CompletableFuture<Result<T>>()
        // HostLoop.post hands the work to the app thread, because app calls and await must run
        // there and not on the test thread.
        HostLoop.post {
            wrapUTSPromise(suspend {
                try { done.complete(Result.success(await(call()))) } catch (e: Throwable) { done.complete(Result.failure(e)) }
            })
        }
        // If the promise never settles, get throws a TimeoutException after 20 seconds, so a hung
        // test cannot block forever.
        return done.get(20, TimeUnit.SECONDS)
    }

    /** A phone not used before in this JVM (each test class runs in its own). */
    fun nextPhone() = "1370000" + (1000 + phoneCounter.incrementAndGet())

    /** Signs a new user up on fresh storage through the app's own sign-up calls. */
    fun signUp(phone: String = nextPhone(), password: String = "pw123456", nickname: String? = null): SignedUp {
        freshStorage()
        // The code has to be sent first, so that the server records it for lastSmsCode. The !!
        // fails if the server recorded no code for this phone.
        settle { sendRegisterSmsCode(phone) }.getOrThrow()
        check(settle { registerWithSmsCode(RegisterByCodeParams(nickname, phone, server.lastSmsCode(phone)!!, password)) }.getOrThrow().success) { "sign-up of $phone failed" }
        // The id is found by matching the phone among the server's users, and first throws if no
        // user matches.
        val userId = server.users.values.first { it.get("phone").asString == phone }.get("id").asInt
        // Each value is serialized with JSON.stringify, because ConsoleHost.start takes the
        // storage as a map of strings.
        return SignedUp(userId, phone, listOf("token", "userInfo").associateWith { JSON.stringify(UniStorage.get(it)) })
    }

    /** Starts the app afresh: fresh storage, the sign-in held in memory cleared, pointed at the server and holding the seeded values. */
    fun startFresh(seed: Map<String, String> = emptyMap()) {
        freshStorage()
        // Clears the in-memory login on the app thread, so a sign-in left by an earlier test in
        // the same JVM does not carry over.
        HostLoop.call { userState.token = ""; userState.isLogin = false }
        // Map plus lets the right side win, so a seed that also sets API_BASE_URL_STORAGE_KEY
        // overrides baseUrl.
        ConsoleHost.start(null, mapOf(API_BASE_URL_STORAGE_KEY to baseUrl) + seed)
    }
}
