// Stand-in for the uni-app x runtime (not the real runtime): socket tasks over the JDK's WebSocket client.
package uts.sdk.modules.DCloudUniWebsocket

import io.dcloud.uts.HostLoop
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import java.net.URI
import java.net.http.WebSocket
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionStage
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

open class GeneralCallbackResult(var errMsg: String)

open class ConnectSocketOptions(
    var url: String, var header: UTSJSONObject? = null, var protocols: UTSArray<String>? = null,
    var success: ((GeneralCallbackResult) -> Unit)? = null, var fail: ((GeneralCallbackResult) -> Unit)? = null,
    var complete: ((GeneralCallbackResult) -> Unit)? = null,
)

open class SendSocketMessageFail(errMsg: String) : GeneralCallbackResult(errMsg)

open class SocketTaskSendOptions(var data: Any, var success: ((GeneralCallbackResult) -> Unit)? = null, var fail: ((SendSocketMessageFail) -> Unit)? = null)

open class SendSocketMessageOptions(data: Any, success: ((GeneralCallbackResult) -> Unit)? = null, fail: ((SendSocketMessageFail) -> Unit)? = null) :
    SocketTaskSendOptions(data, success, fail)

open class CloseSocketOptions(var code: Number? = null, var reason: String? = null, var success: ((GeneralCallbackResult) -> Unit)? = null, var fail: ((GeneralCallbackResult) -> Unit)? = null)

open class OnSocketOpenCallbackResult(var header: Any?)

open class OnSocketMessageCallbackResult(var data: Any)

open class OnSocketCloseCallbackResult(var code: Number, var reason: String)

interface SocketTask {
    fun send(options: SocketTaskSendOptions)
    fun close(options: CloseSocketOptions)
    fun onOpen(callback: (OnSocketOpenCallbackResult) -> Unit)
    fun onMessage(callback: (OnSocketMessageCallbackResult) -> Unit)
    fun onError(callback: (GeneralCallbackResult) -> Unit)
    fun onClose(callback: (OnSocketCloseCallbackResult) -> Unit)
}

/** Callbacks all run on HostLoop; a text frame is delivered as `data` once complete. */
internal class JdkSocketTask(url: String, header: Any?) : SocketTask, WebSocket.Listener {
    companion object { val active = AtomicInteger() }
    @Volatile private var ws: WebSocket? = null
    @Volatile private var closeAsked: CloseSocketOptions? = null
    @Volatile private var finished = false
    var startError: String? = null
    private val opens = mutableListOf<(OnSocketOpenCallbackResult) -> Unit>()
    private val messages = mutableListOf<(OnSocketMessageCallbackResult) -> Unit>()
    private val errors = mutableListOf<(GeneralCallbackResult) -> Unit>()
    private val closes = mutableListOf<(OnSocketCloseCallbackResult) -> Unit>()
    private val text = StringBuilder()
    private var sending: CompletableFuture<*> = CompletableFuture.completedFuture(null)

    init {
        active.incrementAndGet()
        try {
            val b = NetworkManager.client.newWebSocketBuilder()
            NetworkManager.fieldsOf(header).forEach { b.header(it.first, it.second) }
            b.buildAsync(URI(url), this).whenComplete { _, e -> if (e != null) fail(NetworkManager.errText(e)) }
        } catch (e: Exception) {
            startError = NetworkManager.errText(e)
            fail(startError!!)
        }
    }

    private fun fail(msg: String) {
        HostLoop.post { errors.toList().forEach { it(GeneralCallbackResult(msg)) } }
        finish(1006, msg)
    }

    private fun finish(code: Int, reason: String) {
        synchronized(this) { if (finished) return; finished = true }
        active.decrementAndGet()
        HostLoop.post { closes.toList().forEach { it(OnSocketCloseCallbackResult(code, reason)) } }
    }

    override fun onOpen(webSocket: WebSocket) {
        ws = webSocket
        webSocket.request(1)
        val c = closeAsked
        // onOpen callbacks always get an empty header object here, while uni-app's open result
        // carries the handshake response headers.
        if (c != null) close(c) else HostLoop.post { opens.toList().forEach { it(OnSocketOpenCallbackResult(UTSJSONObject())) } }
    }

    /**
     * Only text frames are handled. Binary frames fall to the JDK listener's default onBinary,
     * which asks for the next message and drops them, while uni-app's socket task also delivers
     * binary data.
     */
    override fun onText(webSocket: WebSocket, data: CharSequence, last: Boolean): CompletionStage<*>? {
        text.append(data)
        if (last) {
            val s = text.toString()
            text.setLength(0)
            HostLoop.post { messages.toList().forEach { it(OnSocketMessageCallbackResult(s)) } }
        }
        webSocket.request(1)
        return null
    }

    override fun onClose(webSocket: WebSocket, statusCode: Int, reason: String): CompletionStage<*>? { finish(statusCode, reason); return null }

    override fun onError(webSocket: WebSocket, error: Throwable) { if (!finished) fail(NetworkManager.errText(error)) }

    override fun send(options: SocketTaskSendOptions) {
        val w = ws
        if (w == null || finished || closeAsked != null) {
            HostLoop.post { options.fail?.invoke(SendSocketMessageFail("sendSocketMessage:fail WebSocket is not connected")) }
            return
        }
        // Non-text data is sent as a JSON text frame, while uni-app sends ArrayBuffer data as a
        // binary frame.
        val s = options.data as? String ?: JSON.stringify(options.data)
        synchronized(this) {
            sending = sending.handle { _, _ -> null }.thenCompose { w.sendText(s, true) }.whenComplete { _, e ->
                HostLoop.post {
                    if (e == null) options.success?.invoke(GeneralCallbackResult("sendSocketMessage:ok"))
                    else options.fail?.invoke(SendSocketMessageFail("sendSocketMessage:fail " + NetworkManager.errText(e)))
                }
            }
        }
    }

    override fun close(options: CloseSocketOptions) {
        closeAsked = options
        val w = ws ?: return
        w.sendClose(options.code?.toInt() ?: WebSocket.NORMAL_CLOSURE, options.reason ?: "").whenComplete { _, e ->
            HostLoop.post {
                if (e == null) options.success?.invoke(GeneralCallbackResult("closeSocket:ok"))
                else options.fail?.invoke(GeneralCallbackResult("closeSocket:fail " + NetworkManager.errText(e)))
            }
            // A peer that never answers the close frame: drop the connection after two seconds.
            CompletableFuture.delayedExecutor(2, TimeUnit.SECONDS).execute { if (!finished) { w.abort(); finish(options.code?.toInt() ?: 1000, options.reason ?: "") } }
        }
    }

    override fun onOpen(callback: (OnSocketOpenCallbackResult) -> Unit) { opens.add(callback) }
    override fun onMessage(callback: (OnSocketMessageCallbackResult) -> Unit) { messages.add(callback) }
    override fun onError(callback: (GeneralCallbackResult) -> Unit) { errors.add(callback) }
    override fun onClose(callback: (OnSocketCloseCallbackResult) -> Unit) { closes.add(callback) }
}
