/*
 * Calls the shared app functions directly, without pages, to check the command parser and state
 * updater, base URL resolution, the HTTP helpers and the streaming chat socket. The parser is fed
 * JSON through extractCommands, and the resulting commands are applied to a parsed UTSJSONObject
 * state whose fields readField then checks. The request tests run against the test server through
 * AppTestSupport.settle, which yields a Kotlin Result, and they rewrite storage between calls to
 * switch the token and base URL. The socket test posts connectChat onto HostLoop and blocks on a
 * future that the callbacks complete.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.UniHostState
import io.dcloud.uniapp.extapi.UniStorage
import io.dcloud.uts.HostLoop
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

class SharedRulesTest {
    private fun state(json: String) = JSON.parse(json) as UTSJSONObject
    private fun commands(json: String) = extractCommands(JSON.parse(json))

    @Test
    fun commandsApplyOnlyToAllowedRootsAndNumericChanges() {
        val cmds = commands("""{"commands":[
            {"op":"SET","path":"基础信息 -> 生命 / 当前：","value":40},
            {"op":"change","path":"游戏时间.分钟","value":15},
            {"op":"push","path":"背包","value":[{"名称":"火把"},{"名称":"绳索"}]},
            {"op":"set","path":"workshop.owner","value":1},
            {"op":"launch","path":"基础信息.生命","value":1},
            {"op":"change","path":"基础信息.姓名","value":5}]}""")
        // Ops are lower-cased; the launch op and the workshop root are dropped; the change on 姓名
        // survives parsing.
        assertEquals(listOf("set", "change", "push", "change"), cmds.map { it.op })
        // Arrows, slashes, spaces and the trailing full-width colon collapse into dot-separated
        // segments.
        assertEquals("基础信息.生命.当前", cmds[0].path)
        val s = state("""{"基础信息":{"生命":{"当前":10},"姓名":"林"},"游戏时间":{"年":1,"月":1,"日":1,"小时":8,"分钟":50},"背包":[]}""")
        // Three of the four commands apply: the change on the text field 姓名 is skipped, as the
        // unchanged "林" confirms.
        assertEquals(3, applyCommandsToState(s, cmds).toInt())
        assertEquals("""{"当前":40}""", JSON.stringify(readField(readField(s, "基础信息"), "生命")))
        // 50 + 15 gives 65: the minute field is added to as a plain number, with no carry into the
        // hour.
        assertEquals(65, (readField(readField(s, "游戏时间"), "分钟") as Number).toInt())
        // A pushed array adds each element, so the empty bag ends with two items.
        assertEquals(2, (readField(s, "背包") as UTSArray<*>).size)
        assertEquals("林", readField(readField(s, "基础信息"), "姓名"))
    }

    @Test
    fun expiredStatusEffectsArePrunedAndTheirReAddIsHidden() {
        // The game clock reads 12:00 on day 10, so 中毒, which ended at 11:00, has expired, 祝福 ends
        // on day 11 and 无期 has no end.
        val s = state("""{"游戏时间":{"年":3,"月":2,"日":10,"小时":12,"分钟":0},"状态效果":[
            {"名称":"中毒","结束时间":{"年":3,"月":2,"日":10,"小时":11,"分钟":0}},
            {"名称":"祝福","结束时间":{"年":3,"月":2,"日":11,"小时":0,"分钟":0}},
            {"名称":"无期"}]}""")
        val poison = """{"名称":"中毒","结束时间":{"年":3,"月":2,"日":10,"小时":11,"分钟":0}}"""
        val summary = applyCommandsToStateDetailed(s, commands("""{"commands":[{"op":"push","path":"状态效果","value":$poison}]}"""))
        assertEquals(listOf("祝福", "无期"), (readField(s, "状态效果") as UTSArray<*>).map { readField(it, "名称") })
        // Both the stored poison and the re-pushed copy count as expired.
        assertEquals(2, summary.expiredEffects.size)
        // The push of an already-expired effect still reports as applied but is marked hidden.
        assertTrue(summary.results[0].applied && summary.results[0].hidden)
    }

    @Test
    fun baseUrlOverrideIsTrimmedAndFallsBackToThePackagedUrl() {
        UniStorage.open(null)
        assertEquals(PACKAGED_BASE_URL, getBaseUrl())
        // Surrounding spaces and the trailing slash are stripped from the stored override.
        UniStorage.setRaw(API_BASE_URL_STORAGE_KEY, " http://127.0.0.1:9/ ")
        assertEquals("http://127.0.0.1:9", getBaseUrl())
        // The socket URL swaps http for ws on the same host and appends the chat path.
        assertEquals("ws://127.0.0.1:9/game/ai/chat/ws", getWsUrl())
        // Text that is not a URL is ignored, and the packaged URL comes back.
        UniStorage.setRaw(API_BASE_URL_STORAGE_KEY, "12")
        assertEquals(PACKAGED_BASE_URL, getBaseUrl())
    }

    @Test
    fun requestHelpersResolveRejectAndLogOutOnAStaleToken() {
        AppTestSupport.freshStorage()
        val sent = AppTestSupport.settle { post<Any>("/game/auth/sms/send-code", _uO("phone" to "13800000001", "purpose" to "register")) }
        // settle turns the call into a Result; a resolved post yields the server body.
        assertEquals(true, readField(sent.getOrThrow(), "ok"))

        val badLogin = AppTestSupport.settle { post<Any>("/game/auth/login", _uO("phone" to "13800000001", "password" to "nope")) }
        // A rejected request carries the server's message on the error value.
        assertEquals("手机号或密码错误", readField(badLogin.exceptionOrNull(), "message"))

        UniStorage.setRaw("token", "stale-token")
        UniStorage.setRaw("userInfo", """{"nickname":"x"}""")
        val expired = AppTestSupport.settle { get<Any>("/game/characters") }
        // A 401 rejects with statusCode 401, clears token and userInfo and shows the expired
        // toast.
        assertEquals(401, (readField(expired.exceptionOrNull(), "statusCode") as Number).toInt())
        assertEquals("", UniStorage.get("token"))
        assertEquals("", UniStorage.get("userInfo"))
        assertEquals(HostLoop.call { t("auth.expired") }, UniHostState.lastToast)

        // No server answers at this address in the test, so the request fails with no HTTP status
        // and the error carries statusCode 0.
        UniStorage.setRaw(API_BASE_URL_STORAGE_KEY, "http://127.0.0.1:1")
        val offline = AppTestSupport.settle { get<Any>("/game/announcements") }
        assertEquals(0, (readField(offline.exceptionOrNull(), "statusCode") as Number).toInt())
        assertFalse(offline.isSuccess)
    }

    @Test
    fun chatSocketDeliversStreamedFramesUntilDone() {
        val userId = AppTestSupport.signUp().userId
        // The character is put straight into the server's store under the new user's id, so the
        // socket request finds it.
        AppTestSupport.server.characters[9001] = com.google.gson.JsonParser.parseString("""{"id":9001,"user_id":$userId,"name":"林舟"}""").asJsonObject
        val content = StringBuilder()
        val done = CompletableFuture<Any>()
        HostLoop.post {
            // connectChat runs on HostLoop, while the test thread only waits on the future.
            connectChat(WsChatParams(9001, "推开木门", UTSJSONObject(), UTSJSONObject(), UTSArray()), WsCallbacks(
                onThinking = {}, onContent = { content.append(it) }, onUsage = {},
                onDone = { done.complete(it) }, onError = { done.completeExceptionally(AssertionError(it)) }))
        }
        val result = done.get(20, TimeUnit.SECONDS)
        assertTrue((readField(result, "reply") as String).contains("推开木门"))
        // The streamed content fragments concatenate into JSON whose reply equals the final done
        // payload.
        assertEquals(JSON.stringify(readField(JSON.parse(content.toString()), "reply")), JSON.stringify(readField(result, "reply")))
    }
}
