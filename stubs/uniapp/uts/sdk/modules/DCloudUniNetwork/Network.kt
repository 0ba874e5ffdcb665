// Stand-in for the uni-app x runtime (not the real runtime): request, upload and download over the JDK's HTTP client.
package uts.sdk.modules.DCloudUniNetwork

import com.google.gson.JsonParser
import io.dcloud.uts.HostLoop
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.reflect.Type
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.net.http.HttpTimeoutException
import java.nio.file.Files
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionException

open class RequestOptions<T>(
    var url: String, var data: Any? = null, var header: UTSJSONObject? = null, var method: String? = "GET", var timeout: Number? = null,
    var dataType: String? = null, var responseType: String? = null, var success: ((RequestSuccess<T>) -> Unit)? = null,
    var fail: ((RequestFail) -> Unit)? = null,
)

open class RequestSuccess<T>(var data: T?, var statusCode: Number, var header: UTSJSONObject)

open class RequestFail(var errMsg: String)

interface NetworkRequestListener<T> {
    fun onResponse(statusCode: Int, header: UTSJSONObject, body: String)
    fun onFailure(errMsg: String)
}

/** Hands the response to the options' callbacks: text when dataType is "text", else parsed JSON (text when it is not JSON). */
open class RequestNetworkListener<T>(val options: RequestOptions<T>, val type: Type, val rawType: String) : NetworkRequestListener<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(statusCode: Int, header: UTSJSONObject, body: String) {
        val data: Any? = if (options.dataType == "text") body else try { JSON.parse(body) ?: body } catch (e: Throwable) { body }
        options.success?.invoke(RequestSuccess(data as T?, statusCode, header))
    }
    override fun onFailure(errMsg: String) { options.fail?.invoke(RequestFail(errMsg)) }
}

open class UploadFileSuccess(var data: String, var statusCode: Number)

open class UploadFileFail(var errMsg: String)

open class UploadFileOptions(
    var url: String, var filePath: String, var name: String, var header: UTSJSONObject? = null, var formData: UTSJSONObject? = null,
    var timeout: Number? = null, var success: ((UploadFileSuccess) -> Unit)? = null, var fail: ((UploadFileFail) -> Unit)? = null,
)

open class DownloadFileSuccess(var tempFilePath: String, var statusCode: Number)

open class DownloadFileFail(var errMsg: String)

open class DownloadFileOptions(
    var url: String, var header: UTSJSONObject? = null, var timeout: Number? = null,
    var success: ((DownloadFileSuccess) -> Unit)? = null, var fail: ((DownloadFileFail) -> Unit)? = null,
)

open class OnProgressDownloadResult(var progress: Number, var totalBytesWritten: Number, var totalBytesExpectedToWrite: Number)

/**
 * This task only collects progress listeners, while uni-app's DownloadTask also lets the caller
 * abort the download.
 */
open class DownloadTask {
    private val listeners = mutableListOf<(OnProgressDownloadResult) -> Unit>()
    fun onProgressUpdate(callback: (OnProgressDownloadResult) -> Unit) { listeners.add(callback) }
    internal fun progress(r: OnProgressDownloadResult) = listeners.toList().forEach { it(r) }
}

class NetworkManager private constructor() {
    companion object {
        private val instance = NetworkManager()
        fun getInstance(): NetworkManager = instance
        internal val client: HttpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).connectTimeout(Duration.ofSeconds(10)).build()
        private val restricted = setOf("connection", "content-length", "host", "expect", "upgrade")

        /** The fields of an object (any kind JSON.stringify reads) as name/text pairs. */
        internal fun fieldsOf(v: Any?): List<Pair<String, String>> {
            if (v == null) return emptyList()
            val o = JsonParser.parseString(JSON.stringify(v))
            if (!o.isJsonObject) return emptyList()
            return o.asJsonObject.entrySet().filter { !it.value.isJsonNull }
                .map { (k, e) -> k to if (e.isJsonPrimitive && e.asJsonPrimitive.isString) e.asString else e.toString() }
        }

        internal fun builder(url: String, header: Any?, timeout: Number?): HttpRequest.Builder {
            val b = HttpRequest.newBuilder(URI(url)).timeout(Duration.ofMillis(timeout?.toLong()?.takeIf { it > 0 } ?: 60000))
            fieldsOf(header).filter { it.first.lowercase() !in restricted }.forEach { b.header(it.first, it.second) }
            return b
        }

        internal fun errText(e: Throwable): String {
            val c = if (e is CompletionException && e.cause != null) e.cause!! else e
            return if (c is HttpTimeoutException) "timeout" else generateSequence(c) { it.cause }.firstNotNullOfOrNull { it.message } ?: c.javaClass.simpleName
        }

        /** Runs the exchange off the app thread and posts the outcome onto it; counted in HostLoop.pending while in flight. */
        internal fun <R> exchange(work: CompletableFuture<R>, ok: (R) -> Unit, fail: (String) -> Unit) {
            HostLoop.pending.incrementAndGet()
            work.whenComplete { r, e ->
                HostLoop.post { if (e == null) ok(r) else fail(errText(e)) }
                HostLoop.pending.decrementAndGet()
            }
        }

        private fun headersOf(r: HttpResponse<*>): UTSJSONObject =
            UTSJSONObject().also { h -> r.headers().map().forEach { (k, v) -> h[k] = v.joinToString(",") } }

        private fun enc(s: String) = URLEncoder.encode(s, Charsets.UTF_8)

        private fun localFile(path: String) = File(path.removePrefix("file://"))
    }

    fun <T> request(options: RequestOptions<T>, listener: NetworkRequestListener<T>) {
        try {
            val method = (options.method ?: "GET").uppercase()
            val data = options.data
            var url = options.url
            var body: String? = null
            var json = false
            if (method == "GET" || method == "HEAD") {
                val q = if (data == null || data is String) emptyList() else fieldsOf(data)
                if (q.isNotEmpty()) url += (if ('?' in url) "&" else "?") + q.joinToString("&") { enc(it.first) + "=" + enc(it.second) }
            } else if (data is String) body = data
            else if (data != null) { body = JSON.stringify(data); json = true }
            val b = builder(url, options.header, options.timeout)
            if (json && fieldsOf(options.header).none { it.first.lowercase() == "content-type" }) b.header("Content-Type", "application/json")
            b.method(method, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(body))
            exchange(client.sendAsync(b.build(), HttpResponse.BodyHandlers.ofString()),
                { r -> listener.onResponse(r.statusCode(), headersOf(r), r.body()) }, { listener.onFailure("request:fail $it") })
        } catch (e: Exception) {
            HostLoop.post { listener.onFailure("request:fail " + errText(e)) }
        }
    }

    fun uploadFile(o: UploadFileOptions) {
        try {
            val file = localFile(o.filePath)
            require(file.isFile) { "file not found: " + o.filePath }
            val boundary = "----UniFormBoundary" + System.nanoTime()
            val out = ByteArrayOutputStream()
            fun w(s: String) = out.write(s.toByteArray())
            fieldsOf(o.formData).forEach { (k, v) -> w("--$boundary\r\nContent-Disposition: form-data; name=\"$k\"\r\n\r\n$v\r\n") }
            val type = Files.probeContentType(file.toPath()) ?: "application/octet-stream"
            w("--$boundary\r\nContent-Disposition: form-data; name=\"${o.name}\"; filename=\"${file.name}\"\r\nContent-Type: $type\r\n\r\n")
            out.write(file.readBytes())
            w("\r\n--$boundary--\r\n")
            val req = builder(o.url, o.header, o.timeout).header("Content-Type", "multipart/form-data; boundary=$boundary")
                .POST(HttpRequest.BodyPublishers.ofByteArray(out.toByteArray())).build()
            exchange(client.sendAsync(req, HttpResponse.BodyHandlers.ofString()),
                { r -> o.success?.invoke(UploadFileSuccess(r.body(), r.statusCode())) }, { o.fail?.invoke(UploadFileFail("uploadFile:fail $it")) })
        } catch (e: Exception) {
            HostLoop.post { o.fail?.invoke(UploadFileFail("uploadFile:fail " + errText(e))) }
        }
    }

    fun downloadFile(o: DownloadFileOptions): DownloadTask {
        val task = DownloadTask()
        try {
            val req = builder(o.url, o.header, o.timeout).GET().build()
            val work = client.sendAsync(req, HttpResponse.BodyHandlers.ofInputStream()).thenApply { r ->
                val total = r.headers().firstValueAsLong("content-length").orElse(-1)
                val f = File.createTempFile("download", "." + URI(o.url).path.substringAfterLast('/').substringAfterLast('.', "tmp"))
                var written = 0L
                var last = -1L
                r.body().use { inp ->
                    f.outputStream().use { out ->
                        val buf = ByteArray(16384)
                        while (true) {
                            val n = inp.read(buf)
                            if (n < 0) break
                            out.write(buf, 0, n)
                            written += n
                            val pct = if (total > 0) written * 100 / total else 0
                            if (total > 0 && pct != last) {
                                last = pct
                                val p = OnProgressDownloadResult(pct, written, total)
                                HostLoop.post { task.progress(p) }
                            }
                        }
                    }
                }
                r.statusCode() to f.absolutePath
            }
            exchange(work, { (code, path) -> o.success?.invoke(DownloadFileSuccess(path, code)) }, { o.fail?.invoke(DownloadFileFail("downloadFile:fail $it")) })
        } catch (e: Exception) {
            HostLoop.post { o.fail?.invoke(DownloadFileFail("downloadFile:fail " + errText(e))) }
        }
        return task
    }
}
