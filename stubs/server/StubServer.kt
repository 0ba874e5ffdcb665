// Stand-in for the game's server (not the real server): its HTTP JSON API and two WebSockets on one loopback port, data in memory for the run.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLConnection
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Random
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import kotlin.concurrent.thread
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class Fail(val status: Int, message: String) : Exception(message)

private val LOOPBACK = InetAddress.getByName("127.0.0.1")
private val FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
private const val MAX_UPLOAD = 2 * 1024 * 1024
private const val MAX_SAVES = 10
private const val FREE_QUOTA = 30
private const val COIN_RATE = 10
private const val MODEL = "stand-in-text"
private val PRICES = linkedMapOf("chat" to 1, "startup" to 2, "tool" to 1, "embedding" to 0)
private val LABELS = mapOf("chat" to "对话", "startup" to "开局", "tool" to "工具", "embedding" to "向量")
private val SOURCES = linkedMapOf("free" to "daily_free_quota", "sub" to "subscription_quota", "balance" to "balance")
private val PLANS = listOf(
    obj("code" to "month", "name" to "月度会员", "days" to 30, "price" to 30, "quota" to 1000),
    obj("code" to "year", "name" to "年度会员", "days" to 365, "price" to 298, "quota" to 12000))
private val ID_SEGMENT = Regex("(?<=/)\\d+(?=/|$)")

private fun now() = LocalDateTime.now().format(FMT)
private fun n(d: Double): Number = if (d == floor(d)) d.toLong() else d
private fun ok() = obj("ok" to true)

private fun parse(s: String): JsonObject = if (s.isBlank()) JsonObject() else try {
    JsonParser.parseString(s).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
} catch (e: JsonParseException) {
    throw Fail(422, "请求体不是有效的 JSON")
}

class StubServer private constructor() {
    var port = 0
        private set
    val users = LinkedHashMap<Int, JsonObject>()
    val characters = LinkedHashMap<Int, JsonObject>()
    val saves = LinkedHashMap<Int, JsonObject>()
    val worlds = LinkedHashMap<Int, JsonObject>()
    val tickets = LinkedHashMap<Int, JsonObject>()
    val replies = LinkedHashMap<Int, MutableList<JsonObject>>()
    val orders = LinkedHashMap<String, JsonObject>()
    val usageLogs = ArrayList<JsonObject>()
    val announcements = ArrayList<JsonObject>()
    val files = LinkedHashMap<String, ByteArray>()
    val appVersion = obj("version" to "", "versionCode" to 0, "description" to "", "forceUpdate" to false, "downloadUrl" to "")
    val rewardConfig = obj("enabled" to true, "subscriptions_per_coin" to 10)
    private val passwords = HashMap<Int, String>()
    private val tokens = HashMap<String, Int>()
    private val smsCodes = HashMap<String, Pair<String, Long>>()
    private val lastCodes = HashMap<String, String>()
    private val subscriptions = HashSet<String>()
    private val ratings = HashMap<String, Int>()
    private val startups = HashMap<String, JsonObject>()
    private val random = Random()
    private var seq = 0
    private val pool = Executors.newCachedThreadPool { r -> Thread(r).apply { isDaemon = true } }
    private lateinit var front: ServerSocket
    private lateinit var http: HttpServer
    private lateinit var sockets: Sockets

    // ---- test API ----
    @Synchronized fun lastSmsCode(phone: String): String? = lastCodes[phone]

    @Synchronized fun addAnnouncement(title: String, content: String, tag: String = "notice"): JsonObject =
        obj("id" to ++seq, "tag" to tag, "title" to title, "content" to content, "time" to now().replace('T', ' ').take(16), "created_at" to now())
            .also { announcements += it }

    // What an operator publishes, read from a JSON file and stored as if posted: {"announcements": [{title, content, tag}],
    // "worlds": [a posted world's body (title, description, payload) plus author, made official], "version": {version, versionCode, forceUpdate, description, downloadUrl}}.
    @Synchronized fun publish(file: File) {
        val p = parse(file.readText())
        p.getAsJsonArray("announcements")?.map { it.asJsonObject }?.forEach { addAnnouncement(it.str("title"), it.str("content"), it.str("tag").ifEmpty { "notice" }) }
        p.getAsJsonArray("worlds")?.map { it.asJsonObject }?.forEach { addWorld(it, 0, it.str("author"), true) }
        p.o("version")?.let { v -> for (k in appVersion.keySet()) v.get(k)?.let { appVersion.add(k, it) } }
    }

    // The only way an order becomes paid; applies what was bought.
    @Synchronized fun markOrderPaid(orderNo: String): Boolean {
        val o = orders[orderNo]?.takeIf { it.str("status") == "pending" } ?: return false
        val u = users.getValue(o.int("user_id"))
        o.addProperty("status", "paid")
        o.addProperty("paid_at", now())
        if (o.str("order_type") == "recharge") {
            u.addProperty("balance", n(u.num("balance") + o.num("amount") * COIN_RATE))
        } else {
            val plan = PLANS.first { it.str("code") == o.str("plan") }
            val from = runCatching { LocalDateTime.parse(u.str("subscription_expires_at")) }.getOrNull()
                ?.takeIf { it.isAfter(LocalDateTime.now()) } ?: LocalDateTime.now()
            u.addProperty("subscription_type", plan.str("code"))
            u.addProperty("subscription_quota", n(u.num("subscription_quota") + plan.num("quota")))
            u.addProperty("subscription_expires_at", from.plusDays(plan.int("days").toLong()).format(FMT))
        }
        return true
    }

    fun stop() {
        front.close()
        http.stop(0)
        sockets.stop(500)
        pool.shutdownNow()
    }

    companion object {
        fun start(port: Int): StubServer = StubServer().apply { open(port) }

        @JvmStatic
        fun main(args: Array<String>) {
            fun arg(name: String) = args.indexOf(name).takeIf { it >= 0 }?.let { args[it + 1] }
            val s = start(arg("--port")?.toInt() ?: 8787)
            arg("--publish")?.let { s.publish(File(it)) }
            println("Server stand-in on http://127.0.0.1:${s.port} (HTTP and both WebSockets); SMS codes are printed here.")
            Thread.currentThread().join()
        }
    }

    // ---- transport: one loopback port in front; upgrade requests go to the WebSocket server, the rest to the HTTP server ----
    private fun open(p: Int) {
        http = HttpServer.create(InetSocketAddress(LOOPBACK, 0), 0).apply {
            executor = pool
            createContext("/") { handle(it) }
            start()
        }
        sockets = Sockets().apply { isReuseAddr = true; start(); started.await() }
        front = ServerSocket(p, 50, LOOPBACK)
        port = front.localPort
        thread(isDaemon = true, name = "stub-server-front") {
            while (true) {
                val c = try { front.accept() } catch (e: IOException) { break }
                pool.execute { pipe(c) }
            }
        }
    }

    private fun pipe(c: Socket) {
        c.use {
            val inp = BufferedInputStream(c.getInputStream())
            val head = ByteArrayOutputStream()
            var last = 0
            while (last != 0x0d0a0d0a) {
                val b = inp.read()
                if (b < 0) return
                head.write(b)
                last = (last shl 8) or b
            }
            val ws = Regex("(?im)^upgrade:\\s*websocket").containsMatchIn(head.toString(Charsets.ISO_8859_1))
            Socket(LOOPBACK, if (ws) sockets.port else http.address.port).use { t ->
                t.getOutputStream().write(head.toByteArray())
                pool.execute {
                    try { inp.copyTo(t.getOutputStream()) } catch (e: IOException) {}
                    runCatching { t.shutdownOutput() }
                }
                try { t.getInputStream().copyTo(c.getOutputStream()) } catch (e: IOException) {}
            }
        }
    }

    private fun handle(ex: HttpExchange) {
        var status = 200
        var type = "application/json; charset=utf-8"
        val bytes = try {
            val path = ex.requestURI.path
            if (ex.requestMethod == "GET" && path.startsWith("/uploads/")) {
                type = URLConnection.guessContentTypeFromName(path) ?: "application/octet-stream"
                synchronized(this) { files[path.removePrefix("/uploads/")] } ?: throw Fail(404, "文件不存在")
            } else {
                val raw = ex.requestBody.readBytes()
                synchronized(this) { route(ex, path, raw) }.toString().toByteArray()
            }
        } catch (e: Fail) {
            status = e.status
            obj("detail" to e.message).toString().toByteArray()
        } catch (e: Exception) {
            status = 500
            obj("detail" to e.toString()).toString().toByteArray()
        }
        ex.responseHeaders.set("Content-Type", type)
        // One request per connection, so a client that reuses a pooled connection for a WebSocket handshake still reaches the front fresh.
        ex.responseHeaders.set("Connection", "close")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    // ---- HTTP API ----
    private fun route(ex: HttpExchange, path: String, raw: ByteArray): JsonElement {
        val q = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('='), Charsets.UTF_8) }
            .filterValues { it != "" && it != "null" && it != "undefined" }
        val ct = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val b = if (ct.startsWith("multipart/")) JsonObject() else parse(String(raw, Charsets.UTF_8))
        val viewer = user((ex.requestHeaders.getFirst("Authorization") ?: "").removePrefix("Bearer ").trim())
        fun me() = viewer ?: throw Fail(401, "登录已过期，请重新登录")
        val host = "http://" + ex.requestHeaders.getFirst("Host")
        val id = ID_SEGMENT.find(path)?.value?.toInt() ?: 0
        val key = ex.requestMethod + " " + path.replace(ID_SEGMENT, "#")
        if (path.startsWith("/game/auth/wechat")) throw Fail(403, "暂不支持微信登录，请使用手机号登录")
        Regex("/game/account/orders/([^/]+)/status").matchEntire(path)?.let { m ->
            val u = me()
            val o = orders[m.groupValues[1]]?.takeIf { it.int("user_id") == id(u) } ?: throw Fail(404, "订单不存在")
            return obj("order_no" to o.str("order_no"), "status" to o.str("status"), "paid" to (o.str("status") == "paid"))
        }
        return when (key) {
            "POST /game/auth/sms/send-code" -> sendCode(b)
            "POST /game/auth/register-by-code" -> register(b)
            "POST /game/auth/login" -> {
                val u = users.values.find { it.str("phone") == b.str("phone") }
                if (u == null || b.str("password") == "" || passwords[u.int("id")] != b.str("password")) throw Fail(400, "手机号或密码错误")
                obj("token" to newToken(u), "user" to userView(u))
            }
            "POST /game/auth/reset-password" -> {
                val phone = phone(b.str("phone"))
                val u = users.values.find { it.str("phone") == phone } ?: throw Fail(400, "该手机号未注册")
                useCode(phone, "reset_password", b.str("code"))
                passwords[u.int("id")] = b.str("password").ifEmpty { throw Fail(400, "新密码不能为空") }
                obj("ok" to true, "notice" to "密码已重置，请用新密码登录")
            }
            "POST /game/auth/profile/nickname" -> {
                val u = me()
                val nick = b.str("nickname")
                if (nick.isEmpty() || nick.length > 20) throw Fail(400, "昵称需为 1-20 个字符")
                if (u.int("nickname_change_count") >= u.int("nickname_change_limit")) throw Fail(400, "昵称修改次数已用完")
                u.addProperty("nickname", nick)
                u.addProperty("nickname_change_count", u.int("nickname_change_count") + 1)
                obj("ok" to true, "notice" to "昵称已更新", "user" to userView(u))
            }
            "POST /game/auth/phone/change" -> {
                val u = me()
                val phone = phone(b.str("phone").ifEmpty { b.str("new_phone") })
                if (users.values.any { it.str("phone") == phone }) throw Fail(400, "该手机号已注册")
                useCode(phone, "change_phone", b.str("code"))
                u.addProperty("phone", phone)
                obj("ok" to true, "notice" to "手机号已更换", "user" to userView(u))
            }
            "GET /game/auth/me" -> userView(me())
            "POST /game/auth/avatar/upload" -> {
                val u = me()
                val file = store(ct, raw, "avatar")
                u.addProperty("avatar", file)
                obj("avatar_path" to file, "avatar_url" to host + file, "max_size_bytes" to MAX_UPLOAD, "user" to userView(u))
            }

            "GET /game/characters" -> me().let { u -> js(characters.values.filter { it.int("user_id") == id(u) }.reversed()) }
            "GET /game/characters/#" -> own(characters, id, me(), "角色")
            "DELETE /game/characters/#" -> {
                own(characters, id, me(), "角色")
                characters.remove(id)
                saves.values.removeIf { it.int("character_id") == id }
                ok()
            }
            "POST /game/startup/background-options" -> backgroundOptions(b).also { charge(me(), "tool", raw.size, it.toString().length) }

            "GET /game/saves" -> {
                val c = q["character_id"]?.toIntOrNull() ?: 0
                js(mySaves(me()).filter { c <= 0 || it.int("character_id") == c }
                    .sortedWith(compareByDescending<JsonObject> { it.str("updated_at") }.thenByDescending { it.int("id") }))
            }
            "GET /game/saves/quota" -> mySaves(me()).size.let { obj("used" to it, "max" to MAX_SAVES, "remaining" to max(0, MAX_SAVES - it)) }
            "POST /game/saves" -> {
                val u = me()
                own(characters, b.int("character_id"), u, "角色")
                if (mySaves(u).size >= MAX_SAVES) throw Fail(400, "云存档已达上限（$MAX_SAVES 个）")
                if (b.str("name") == "") throw Fail(400, "存档名需为 1-50 个字符")
                val s = obj("id" to ++seq, "user_id" to u.int("id"), "character_id" to b.int("character_id"), "is_system" to 0,
                    "game_state" to JsonObject(), "memory" to JsonObject(), "chat_history" to JsonArray(), "created_at" to now())
                saves[s.int("id")] = s
                patchSave(s, b)
            }
            "PUT /game/saves/#" -> patchSave(own(saves, id, me(), "存档"), b)
            "DELETE /game/saves/#" -> { own(saves, id, me(), "存档"); saves.remove(id); ok() }

            "POST /game/ai/chat/local" -> {
                val u = me()
                val ch = own(characters, b.int("character_id"), u, "角色")
                val input = b.str("message").ifEmpty { throw Fail(400, "行动内容不能为空") }
                afford(u, "chat")
                storyTurn(ch, input, b.o("game_state"), b.strings("rag_context"), worlds[ch.int("world_id")]).also { charge(u, "chat", input.length, it.str("reply").length) }
            }
            "POST /game/ai/memory/summarize" -> obj("summary" to summary(b)).also { charge(me(), "tool", raw.size, it.str("summary").length) }
            "GET /game/ai/pricing" -> js(PRICES.entries.mapIndexed { i, (type, price) ->
                obj("usage_type" to type, "usage_label" to LABELS[type], "provider_id" to i + 1, "model_name" to MODEL, "provider_name" to "服务端替身",
                    "billing_mode" to "per_call", "display_price_per_call" to price, "display_price_input_token" to 0, "display_price_output_token" to 0,
                    "sub_price_per_call" to price, "sub_price_input_token" to 0, "sub_price_output_token" to 0, "sub_discount" to 1,
                    "note" to "", "is_default" to true, "is_healthy" to true, "latency_ms" to 0)
            })
            "GET /game/ai/quota" -> quota(me())
            "GET /game/ai/usage" -> me().let { u -> page(usageLogs.filter { it.int("user_id") == id(u) }.reversed(), q, "size") }
            "PUT /game/ai/deduct-order" -> {
                val u = me()
                val order = b.str("order").split(",").map { it.trim() }
                if (order.sorted() != SOURCES.keys.sorted()) throw Fail(400, "扣费顺序无效")
                u.addProperty("deduct_order", order.joinToString(","))
                obj("ok" to true, "deduct_order" to u.str("deduct_order"))
            }
            "POST /game/ai/embed" -> { me(); embed(b.str("text")).let { obj("embedding" to it, "embeddings" to listOf(it)) } }
            "POST /game/ai/embed/batch" -> { me(); obj("embeddings" to b.strings("texts").map { embed(it) }) }

            "GET /game/announcements" -> js(announcements.reversed().take(q["limit"]?.toIntOrNull() ?: 20))
            "GET /game/app/version" -> {
                val has = appVersion.int("versionCode") > (q["versionCode"]?.toIntOrNull() ?: 0)
                obj("hasUpdate" to has, "version" to if (has) appVersion.str("version") else (q["version"] ?: ""),
                    "description" to if (has) appVersion.str("description") else "", "forceUpdate" to (has && appVersion.bool("forceUpdate")),
                    "downloadUrl" to if (has) appVersion.str("downloadUrl") else "")
            }

            "GET /game/workshop/worlds" -> listWorlds(q, viewer)
            "GET /game/workshop/worlds/my" -> me().let { u -> obj("items" to worlds.values.filter { mine(it, u) }.reversed().map { worldView(it, u) }) }
            "POST /game/workshop/worlds" -> me().let { u -> worldView(addWorld(b, id(u), u.str("nickname"), false), u) }
            "GET /game/workshop/worlds/#" -> worldView(world(id, viewer), viewer)
            "PUT /game/workshop/worlds/#" -> me().let { u -> worldView(fillWorld(myWorld(id, u), b), u) }
            "DELETE /game/workshop/worlds/#" -> {
                myWorld(id, me())
                worlds.remove(id)
                subscriptions.removeIf { it.endsWith(":$id") }
                ratings.keys.removeIf { it.endsWith(":$id") }
                ok()
            }
            "POST /game/workshop/worlds/#/use" -> {
                val w = world(id, me())
                w.addProperty("usage_count", w.int("usage_count") + 1)
                w.addProperty("download_count", w.int("download_count") + 1)
                counters(w, viewer)
            }
            "POST /game/workshop/worlds/#/subscribe" -> {
                val w = world(id, me())
                val k = "${viewer!!.int("id")}:$id"
                if (b.bool("subscribed")) subscriptions += k else subscriptions -= k
                counters(w, viewer)
            }
            "POST /game/workshop/worlds/#/rate" -> {
                val w = world(id, me())
                val score = b.int("score")
                if (score !in 1..5) throw Fail(400, "评分需为 1-5")
                ratings["${viewer!!.int("id")}:$id"] = score
                counters(w, viewer)
            }
            "GET /game/workshop/reward-config" -> rewardConfig
            "POST /game/workshop/cover/upload" -> {
                me()
                val file = store(ct, raw, "cover")
                obj("cover_path" to file, "cover_image" to host + file, "max_size_bytes" to MAX_UPLOAD)
            }

            "GET /game/tickets" -> me().let { u -> page(tickets.values.filter { it.int("user_id") == id(u) }.reversed(), q, "size") }
            "POST /game/tickets" -> {
                val u = me()
                val t = obj("id" to ++seq, "user_id" to u.int("id"), "title" to b.str("title").ifEmpty { throw Fail(400, "标题不能为空") },
                    "content" to b.str("content").ifEmpty { throw Fail(400, "内容不能为空") }, "status" to "open",
                    "priority" to b.int("priority").coerceIn(0, 2), "created_at" to now(), "updated_at" to now(), "closed_at" to null)
                tickets[id(t)] = t
                replies[id(t)] = ArrayList()
                t
            }
            "GET /game/tickets/#" -> obj("ticket" to own(tickets, id, me(), "工单"), "replies" to replies[id].orEmpty())
            "POST /game/tickets/#/reply" -> {
                val u = me()
                val t = own(tickets, id, u, "工单")
                if (t.str("status") == "closed") throw Fail(400, "工单已关闭")
                val r = obj("id" to ++seq, "ticket_id" to id, "author_role" to "user", "author_id" to u.int("id"),
                    "content" to b.str("content").ifEmpty { throw Fail(400, "回复内容不能为空") }, "created_at" to now())
                replies.getOrPut(id) { ArrayList() } += r
                t.addProperty("updated_at", now())
                r
            }
            "PUT /game/tickets/#/close" -> own(tickets, id, me(), "工单").apply {
                addProperty("status", "closed")
                addProperty("closed_at", now())
                addProperty("updated_at", now())
            }

            "GET /game/account/subscription/plans" -> obj("plans" to PLANS, "purchase_enabled" to true, "current" to viewer?.let { quota(it) })
            "GET /game/account/orders" -> me().let { u ->
                page(orders.values.filter { it.int("user_id") == id(u) && (q["order_type"] ?: it.str("order_type")) == it.str("order_type") }.reversed(), q, "size")
            }
            "POST /game/account/alipay/pay" -> pay(b, me(), "alipay")
            "POST /game/account/wechat/pay" -> pay(b, me(), "wechat")
            "GET /game/account/payment/channels" -> obj("alipay" to true, "wechat" to true)
            else -> throw Fail(404, "Not Found")
        }
    }

    private fun id(o: JsonObject) = o.int("id")
    private fun user(token: String) = tokens[token]?.let { users[it] }
    private fun newToken(u: JsonObject) = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = id(u) }
    private fun own(map: Map<Int, JsonObject>, id: Int, u: JsonObject, what: String) =
        map[id]?.takeIf { it.int("user_id") == id(u) } ?: throw Fail(404, "${what}不存在")
    private fun mySaves(u: JsonObject) = saves.values.filter { it.int("user_id") == id(u) }
    private fun phone(p: String) = p.takeIf { Regex("1[3-9]\\d{9}").matches(it) } ?: throw Fail(400, "手机号格式不正确")

    private fun sendCode(b: JsonObject): JsonObject {
        val phone = phone(b.str("phone"))
        val purpose = b.str("purpose")
        val known = users.values.any { it.str("phone") == phone }
        when (purpose) {
            "register", "change_phone" -> if (known) throw Fail(400, "该手机号已注册")
            "reset_password" -> if (!known) throw Fail(400, "该手机号未注册")
            else -> throw Fail(400, "不支持的验证码用途")
        }
        val code = (100000 + random.nextInt(900000)).toString()
        smsCodes["$phone|$purpose"] = code to System.currentTimeMillis() + 300_000
        lastCodes[phone] = code
        println("[sms] $phone ($purpose): $code")
        return obj("ok" to true, "expires_in" to 300, "retry_after" to 60, "notice" to "验证码已发送")
    }

    private fun useCode(phone: String, purpose: String, code: String) {
        val c = smsCodes["$phone|$purpose"]
        if (c == null || c.first != code || c.second < System.currentTimeMillis()) throw Fail(400, "验证码错误或已过期")
        smsCodes.remove("$phone|$purpose")
    }

    private fun register(b: JsonObject): JsonObject {
        val phone = phone(b.str("phone"))
        if (users.values.any { it.str("phone") == phone }) throw Fail(400, "该手机号已注册")
        useCode(phone, "register", b.str("code"))
        val u = obj("id" to ++seq, "phone" to phone, "nickname" to b.str("nickname").ifEmpty { "玩家" + phone.takeLast(4) }, "avatar" to "",
            "nickname_change_limit" to 3, "nickname_change_count" to 0, "balance" to 0, "daily_free_quota" to FREE_QUOTA, "subscription_quota" to 0,
            "deduct_order" to "free,sub,balance", "subscription_type" to "none", "subscription_expires_at" to "", "created_at" to now())
        users[id(u)] = u
        passwords[id(u)] = b.str("password")
        return obj("token" to newToken(u), "user" to userView(u), "notice" to "注册成功")
    }

    private fun userView(u: JsonObject) = u.deepCopy().apply {
        addProperty("total_quota", n(SOURCES.values.sumOf { u.num(it) }))
        addProperty("nickname_change_remaining", max(0, u.int("nickname_change_limit") - u.int("nickname_change_count")))
    }

    private fun quota(u: JsonObject) = obj("balance" to u.get("balance"), "daily_free_quota" to u.get("daily_free_quota"),
        "subscription_quota" to u.get("subscription_quota"), "total_quota" to n(SOURCES.values.sumOf { u.num(it) }),
        "subscription_type" to u.str("subscription_type"), "subscription_expires_at" to u.str("subscription_expires_at"),
        "deduct_order" to u.str("deduct_order"), "subscription_enabled" to true, "recharge_coin_rate" to COIN_RATE)

    private fun afford(u: JsonObject, type: String) {
        val have = u.str("deduct_order").split(",").mapNotNull { SOURCES[it.trim()] }.sumOf { u.num(it) }
        if (have < PRICES.getValue(type)) throw Fail(402, "额度不足，请充值或订阅")
    }

    // Takes the call's price from the sources in the user's deduct order and logs the use.
    private fun charge(u: JsonObject, type: String, inTokens: Int, outTokens: Int): JsonObject {
        afford(u, type)
        var left = PRICES.getValue(type).toDouble()
        val used = ArrayList<String>()
        for (src in u.str("deduct_order").split(",").map { it.trim() }) {
            val field = SOURCES[src] ?: continue
            val take = min(left, u.num(field))
            if (take <= 0) continue
            u.addProperty(field, n(u.num(field) - take))
            left -= take
            used += src
        }
        val log = obj("id" to ++seq, "user_id" to id(u), "usage_type" to type, "model_name" to MODEL, "input_tokens" to inTokens,
            "output_tokens" to outTokens, "cost" to PRICES[type], "payment_method" to used.joinToString(","), "created_at" to now())
        usageLogs += log
        return log
    }

    private fun page(items: List<JsonObject>, q: Map<String, String>, sizeKey: String): JsonObject {
        val size = (q[sizeKey]?.toIntOrNull() ?: 20).coerceIn(1, 100)
        val pg = (q["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val pages = (items.size + size - 1) / size
        return obj("items" to items.drop((pg - 1) * size).take(size), "total" to items.size, "page" to pg, sizeKey to size,
            "total_pages" to pages, "has_more" to (pg < pages))
    }

    private fun patchSave(s: JsonObject, b: JsonObject): JsonObject {
        if (b.has("name")) {
            val name = b.str("name")
            if (name.isEmpty() || name.length > 50) throw Fail(400, "存档名需为 1-50 个字符")
            s.addProperty("name", name)
        }
        for (k in listOf("game_state", "memory", "chat_history")) b.get(k)?.takeIf { !it.isJsonNull }?.let { s.add(k, it) }
        s.addProperty("updated_at", now())
        return s
    }

    private fun store(ct: String, raw: ByteArray, prefix: String): String {
        val boundary = ct.substringAfter("boundary=", "").trim('"').ifEmpty { throw Fail(400, "需要 multipart 上传") }
        val part = String(raw, Charsets.ISO_8859_1).split("--$boundary").firstNotNullOfOrNull { p ->
            val i = p.indexOf("\r\n\r\n")
            val head = if (i < 0) "" else p.substring(0, i)
            if (!Regex("(?<![a-z])name=\"file\"").containsMatchIn(head)) null
            else Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty() to p.substring(i + 4).removeSuffix("\r\n")
        } ?: throw Fail(400, "缺少文件")
        val bytes = part.second.toByteArray(Charsets.ISO_8859_1)
        if (bytes.size > MAX_UPLOAD) throw Fail(413, "文件不能超过 2MB")
        val ext = part.first.substringAfterLast('.', "png").filter { it.isLetterOrDigit() }.take(5).lowercase().ifEmpty { "png" }
        val name = "$prefix-${++seq}.$ext"
        files[name] = bytes
        return "/uploads/$name"
    }

    private fun mine(w: JsonObject, u: JsonObject?) = u != null && w.int("creator_user_id") == id(u)
    private fun world(id: Int, v: JsonObject?) = worlds[id]?.takeIf { !it.bool("is_private") || mine(it, v) } ?: throw Fail(404, "世界不存在")
    private fun myWorld(id: Int, u: JsonObject) = worlds[id]?.takeIf { mine(it, u) } ?: throw Fail(404, "世界不存在")

    private fun addWorld(b: JsonObject, creator: Int, author: String, official: Boolean): JsonObject {
        val w = obj("id" to ++seq, "creator_user_id" to creator, "author" to author, "is_official" to official, "created_at" to now(),
            "download_count" to 0, "usage_count" to 0, "subscription_count" to 0, "rating" to 0, "rating_count" to 0, "heat_score" to 0)
        fillWorld(w, b)
        worlds[id(w)] = w
        return w
    }

    // Created and edited worlds are published at once (the stand-in has no reviewer).
    private fun fillWorld(w: JsonObject, b: JsonObject): JsonObject {
        val title = b.str("title").ifEmpty { throw Fail(400, "世界名称不能为空") }
        val p = b.o("payload") ?: JsonObject()
        w.addProperty("name", title)
        w.addProperty("title", title)
        w.addProperty("description", b.str("description"))
        for ((k, f) in listOf("category" to "sub_category", "world_type" to "world_type", "rule_prompt" to "rule_prompt", "cover_image" to "cover_image"))
            w.addProperty(k, p.str(f))
        w.add("tags", p.get("tags")?.takeIf { it.isJsonArray } ?: JsonArray())
        w.add("attribute_schema", p.get("attribute_schema")?.takeIf { it.isJsonArray } ?: JsonArray())
        w.addProperty("is_private", b.bool("is_private"))
        w.add("payload", p)
        w.add("published_payload", p)
        w.addProperty("status", "approved")
        w.addProperty("review_reason", "")
        w.addProperty("has_published_version", true)
        w.addProperty("updated_at", now())
        w.addProperty("published_at", now())
        return w
    }

    private fun worldView(w: JsonObject, v: JsonObject?) = w.deepCopy().apply {
        addProperty("is_subscribed", v != null && "${id(v)}:${id(w)}" in subscriptions)
        addProperty("my_rating", if (v == null) 0 else ratings["${id(v)}:${id(w)}"] ?: 0)
    }

    private fun counters(w: JsonObject, v: JsonObject?): JsonObject {
        val rs = ratings.filterKeys { it.endsWith(":${id(w)}") }.values
        w.addProperty("subscription_count", subscriptions.count { it.endsWith(":${id(w)}") })
        w.addProperty("rating_count", rs.size)
        w.addProperty("rating", if (rs.isEmpty()) 0.0 else Math.round(rs.average() * 10) / 10.0)
        w.addProperty("heat_score", w.int("usage_count") + 2 * w.int("subscription_count") + 3 * w.int("rating_count"))
        return worldView(w, v)
    }

    private fun listWorlds(q: Map<String, String>, v: JsonObject?): JsonObject {
        val kw = q["keyword"]?.lowercase()
        val list = worlds.values.filter {
            (!it.bool("is_private") || mine(it, v)) && (q["status"] != "official" || it.bool("is_official")) &&
                (q["category"] == null || it.str("category") == q["category"]) &&
                (kw == null || (it.str("name") + it.str("description") + it.get("tags")).lowercase().contains(kw))
        }
        val by: (JsonObject) -> Double = when (q["sort_by"]) {
            "latest" -> { w -> w.num("id") }
            "popular" -> { w -> w.num("heat_score") }
            "rating" -> { w -> w.num("rating") }
            else -> { w -> w.num("heat_score") * 1e6 + w.num("id") }
        }
        val sorted = list.sortedBy(by).let { if (q["sort_order"] == "asc") it else it.reversed() }
        return page(sorted.map { worldView(it, v) }, q, "page_size")
    }

    private fun pay(b: JsonObject, u: JsonObject, channel: String): JsonObject {
        val o = if (b.str("order_no") != "") {
            orders[b.str("order_no")]?.takeIf { it.int("user_id") == id(u) && it.str("status") == "pending" } ?: throw Fail(404, "订单不存在或已支付")
        } else {
            val type = b.str("order_type")
            val plan = if (type == "subscription") PLANS.find { it.str("code") == b.str("plan") } ?: throw Fail(400, "套餐不存在") else null
            val amount = plan?.num("price") ?: b.num("amount")
            if (type != "subscription" && type != "recharge") throw Fail(400, "订单类型无效")
            if (amount <= 0) throw Fail(400, "充值金额无效")
            obj("order_no" to "ORD%d%04d".format(System.currentTimeMillis() / 1000, ++seq), "user_id" to id(u), "order_type" to type,
                "plan" to plan?.str("code"), "amount" to n(amount), "status" to "pending", "created_at" to now(), "paid_at" to null)
                .also { orders[it.str("order_no")] = it }
        }
        o.addProperty("channel", channel)
        // No payment provider is connected: the order stays pending until a test calls markOrderPaid.
        return o.deepCopy().apply {
            if (channel == "alipay") addProperty("order_string", "stand-in:order_no=${o.str("order_no")}&amount=${o.str("amount")}")
            else add("pay_params", obj("order_no" to o.str("order_no"), "amount" to o.get("amount")))
        }
    }

    // ---- WebSockets: the first frame carries the token and the request ----
    private inner class Sockets : WebSocketServer(InetSocketAddress(LOOPBACK, 0)) {
        val started = CountDownLatch(1)
        override fun onStart() = started.countDown()
        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {}
        override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {}
        override fun onError(conn: WebSocket?, ex: Exception) { if (conn == null) started.countDown() }
        override fun onMessage(conn: WebSocket, message: ByteBuffer) = onMessage(conn, Charsets.UTF_8.decode(message).toString())
        override fun onMessage(conn: WebSocket, text: String) {
            if (conn.getAttachment<Any>() != null) return
            conn.setAttachment(true)
            val path = conn.resourceDescriptor.substringBefore('?')
            pool.execute {
                try {
                    when {
                        path.endsWith("/game/startup/init/ws") -> startup(conn, parse(text))
                        path.endsWith("/game/ai/chat/ws") -> chat(conn, parse(text))
                        else -> conn.close()
                    }
                } catch (e: Exception) {
                    val m = if (e is Fail) e.message else e.toString()
                    frame(conn, obj("type" to "error", "message" to m, "data" to obj("message" to m)))
                }
            }
        }
    }

    private fun frame(conn: WebSocket, o: JsonObject) { runCatching { if (conn.isOpen) conn.send(o.toString()) } }

    // Startup frames: progress, then {"type":"complete","data":{character, reply, options, commands, ...}}.
    private fun startup(conn: WebSocket, f: JsonObject) {
        val u = synchronized(this) { user(f.str("token")) } ?: throw Fail(401, "登录已过期，请重新登录")
        val p = f.o("params") ?: throw Fail(400, "缺少 params")
        val name = p.str("name").ifEmpty { throw Fail(400, "角色名不能为空") }
        val key = "${id(u)}:${p.str("request_id")}".takeIf { p.str("request_id") != "" }
        frame(conn, obj("type" to "progress", "data" to obj("stage" to 1, "message" to "正在创建角色")))
        val result = synchronized(this) { startups[key] } ?: run {
            synchronized(this) { afford(u, "startup") }
            Thread.sleep(50)
            synchronized(this) {
                val ws = p.o("world_setting")
                val age = p.int("start_age", 16)
                val ch = obj("id" to ++seq, "user_id" to id(u), "name" to name, "gender" to p.str("gender"), "race" to p.str("race"),
                    "start_age" to age, "personality" to p.str("personality"), "world_id" to ws.int("id"),
                    "world_name" to ws.str("name").ifEmpty { ws.str("title") }, "world_type" to ws.str("world_type"),
                    "base_attributes" to (p.o("base_attributes") ?: JsonObject()), "startup_choice" to (p.o("startup_choice") ?: JsonObject()),
                    "birth_time" to obj("年" to 1000 - age, "月" to 1, "日" to 1), "created_at" to now())
                characters[id(ch)] = ch
                startupTurn(ch, p).also {
                    charge(u, "startup", f.toString().length, it.str("reply").length)
                    if (key != null) startups[key] = it
                }
            }
        }
        frame(conn, obj("type" to "progress", "data" to obj("stage" to 2, "message" to "正在生成开场")))
        frame(conn, obj("type" to "complete", "data" to result))
    }

    // Chat frames: thinking, content (the reply JSON in pieces), usage, embedding, done (the whole turn); charged only if still connected.
    private fun chat(conn: WebSocket, f: JsonObject) {
        val input = f.str("message").ifEmpty { f.str("action") }
        val (u, ch, state) = synchronized(this) {
            val u = user(f.str("token")) ?: throw Fail(401, "登录已过期，请重新登录")
            if (input == "") throw Fail(400, "行动内容不能为空")
            val ch = own(characters, f.int("character_id"), u, "角色")
            afford(u, "chat")
            Triple(u, ch, f.o("game_state") ?: saves[f.int("save_id")]?.takeIf { it.int("user_id") == id(u) }.o("game_state"))
        }
        val turn = storyTurn(ch, input, state, f.strings("rag_context"), synchronized(this) { worlds[ch.int("world_id")] })
        frame(conn, obj("type" to "thinking", "content" to "${ch.str("name")}在考虑：$input"))
        for (piece in turn.toString().chunked(16)) {
            Thread.sleep(20)
            if (!conn.isOpen) return
            frame(conn, obj("type" to "content", "content" to piece))
        }
        val log = synchronized(this) { charge(u, "chat", input.length, turn.str("reply").length) }
        frame(conn, log.deepCopy().apply { addProperty("type", "usage"); remove("user_id") })
        frame(conn, obj("type" to "embedding", "content" to embed(turn.str("reply"))))
        frame(conn, turn.deepCopy().apply { addProperty("type", "done") })
    }
}
