/*
 * Walks the character creation wizard through its steps: choose a world, enter the character's
 * details, set attributes, pick a generated startup background, then create. Worlds are put
 * straight into the server store by seedWorld. toBackgroundStep signs up a user and drives the
 * wizard as far as the background step, so later tests start from there. Assertions read the
 * rendered page and toasts, and also the server's characters and usage logs and the in-memory
 * current save. Tests that need concurrency or a server that never replies control the app thread
 * with HostLoop or swap the base URL for a silent socket.
 */
package uni.UNIBA8A23F

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import host.ConsoleHost
import io.dcloud.uniapp.extapi.UniHostState
import io.dcloud.uniapp.extapi.UniStorage
import io.dcloud.uts.HostLoop
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

class CharacterCreatePageTest {
    private val server get() = AppTestSupport.server
    private fun cmd(line: String) = ConsoleHost.command(line)
    /**
     * The page is rendered first, so find looks up the placeholder in the current page before the
     * input command uses the handle it returns.
     */
    private fun input(placeholder: String, text: String) = ConsoleHost.render().let { cmd("input ${ConsoleHost.find(placeholder)} $text") }

    /** A published world put straight into the server's store, with a bar and a text attribute. */
    private fun seedWorld(name: String): JsonObject {
        // Ids start at 200000 plus the next counter value, so each seeded world gets its own id
        // and name within a run.
        val id = 200000 + seq.incrementAndGet()
        val w = JsonParser.parseString("""{"id":$id,"creator_user_id":0,"name":"$name","title":"$name","description":"灵气复苏。","category":"玄幻","world_type":"修仙",
            "is_official":false,"is_private":false,"status":"approved","tags":[],"attribute_schema":[{"key":"灵力","type":"数值条","description":"修炼之本"},
            {"key":"境界","type":"文本","description":"修为","default":"炼气"}],"payload":{"sub_category":"玄幻"},"updated_at":"2025-01-02T03:04:05"}""").asJsonObject
        // Written directly into the server's world map, so the app sees the world on its next list
        // fetch without any publish step.
        server.worlds[id] = w
        return w
    }

    /** Signed in, on the create page opened from world detail's link, with the basics filled and the world's backgrounds generated. */
    private fun toBackgroundStep(name: String, seed: Map<String, String> = emptyMap()): AppTestSupport.SignedUp {
        val user = AppTestSupport.signUp()
        val w = seedWorld("界$name")
        // Applies the seed after the user's session, so a seed key overrides a session key of the
        // same name.
        AppTestSupport.startFresh(user.storage + seed)
        cmd("open /pages/character/create?world_id=${w.get("id").asInt}")
        // The world_id query has already chosen the world, so the first 下一步 goes straight to the
        // character details. The two later taps pass the attributes step.
        cmd("tap 下一步")
        input("角色名", name)
        input("种族", "人族")
        cmd("tap 下一步")
        cmd("tap 下一步")
        // The first generated background is selected, shown with ●.
        assertTrue(cmd("tap 生成开局背景").contains("● 界${name}的平民"))
        return user
    }

    @Test
    fun worldsAreListedSubscribedFirstAndTheChosenWorldShowsItsSchema() {
        val sub = seedWorld("订阅界" + seq.incrementAndGet())
        val newer = seedWorld("新界" + seq.incrementAndGet())
        // The subscribed ids are stored as a JSON array string holding this world's id.
        AppTestSupport.startFresh(mapOf(SUBSCRIBED_WORLD_IDS_KEY to "[${sub.get("id").asInt}]"))
        cmd("open /pages/index/index")
        var page = cmd("tap 创建角色")
        assertTrue(page.startsWith("[page] pages/character/create"), page)
        // indexOf returns -1 for a missing label, so the range check fails when either world is
        // absent or when the subscribed world is not listed before the newer one.
        assertTrue(page.indexOf("[已订阅] " + sub.get("name").asString) in 0 until page.indexOf("○ " + newer.get("name").asString), page)
        // 下一步 without a chosen world stays on step 1 and shows a toast.
        assertTrue(cmd("tap 下一步").contains("1. 选择世界"))
        assertEquals("请先选择一个世界", UniHostState.lastToast)
        val later = seedWorld("后来界" + seq.incrementAndGet())
        // A world added after the page loaded shows up only after 刷新世界列表.
        assertTrue(cmd("tap 刷新世界列表").contains(later.get("name").asString))
        page = cmd("tap " + later.get("name").asString)
        // Each schema attribute is listed as key (type): description.
        assertTrue(page.contains("● " + later.get("name").asString) && page.contains("灵力 (数值条): 修炼之本") && page.contains("境界 (文本): 修为"), page)
        assertTrue(cmd("tap 下一步").contains("2. 角色信息\""))
    }

    @Test
    fun createsTheCharacterFromTheListsPlusButtonAndEntersTheGameWithItsFirstSave() {
        val user = AppTestSupport.signUp()
        val w = seedWorld("青云" + seq.incrementAndGet())
        AppTestSupport.startFresh(user.storage + mapOf("game_narrative_person" to "第一人称"))
        cmd("open /pages/character/list")
        cmd("tap 1")
        cmd("tap " + w.get("name").asString)
        cmd("tap 下一步")
        input("角色名", "云游")
        assertTrue(cmd("tap 下一步").contains("2. 角色信息\""))
        // An empty race keeps the wizard on step 2.
        assertEquals("请填写种族", UniHostState.lastToast)
        input("种族", "人族")
        input("年龄", "20")
        cmd("tap 女")
        // The narrative person shown is the one seeded into storage.
        assertTrue(cmd("tap 混乱善良").contains("● 混乱善良") && ConsoleHost.render().contains("叙事人称：第一人称"))
        cmd("tap 下一步")
        cmd("tap 下一步")
        assertTrue(cmd("tap 生成开局背景").contains("灵气复苏，直到某天"))
        assertTrue(cmd("tap 流浪者").contains("● 玄幻的流浪者"))
        cmd("tap 创建角色").let { assertTrue(it.startsWith("[page] pages/game/play") && it.contains("option \"清点云游的随身物品\""), it) }
        assertTrue(cmd("tap 变更").contains("成功 设置 基础信息.生命.最大 = "))
        cmd("tap 关闭")
        assertTrue(cmd("tap 状态").contains("灵力：100/100 (100%)"))
        assertTrue(cmd("open /pages/workshop/detail?id=${w.get("id").asInt}").contains("meta-text \"1\""))
        val ch = server.characters.values.last { it.get("user_id").asInt == user.userId }
        assertEquals(listOf("云游", "女", "人族", "混乱善良", w.get("id").asString), listOf("name", "gender", "race", "personality", "world_id").map { ch.get(it).asString })
        assertEquals(20, ch.get("start_age").asInt)
        // The chosen background is saved with source ai.
        assertEquals(listOf("玄幻的流浪者", "ai"), listOf("option", "source").map { ch.getAsJsonObject("startup_choice").get(it).asString })
        val save = HostLoop.call { io.dcloud.uts.JSON.stringify(gameState.currentSave) }
        // The save must hold the character's id and the seeded person, with 境界 taken from the
        // schema default 炼气, and an intro without doubled 。。.
        assertTrue(save.contains("\"character_id\":${ch.get("id").asInt}") && save.contains("\"人称\":\"第一人称\"") && save.contains("\"境界\":\"炼气\"") && save.contains("云游，20岁") && !save.contains("。。"), save)
    }

    @Test
    fun attributesMoveBySliderAndStepWithinTheirRangeAndCanBeRandomised() {
        toBackgroundStep("属性")
        cmd("tap 上一步")
        // Setting 气运 to 150 clamps it at 100, and a step from 100 leaves it at 100.
        var page = cmd("change 2 150")
        assertTrue(page.contains("气运 100"), page)
        assertTrue(cmd("tap 3").contains("气运 100"))
        cmd("change 5 3")
        // 魅力 set to 3 and then stepped lands on 0, not below it.
        assertTrue(cmd("tap 4").contains("魅力 0"))
        assertTrue(cmd("tap 9").contains("体魄 65"))
        page = cmd("tap 随机分配")
        // After random allocation, every attribute shown is within 0..100.
        assertTrue(Regex("(气运|魅力|体魄|智力) (\\d+)\"").findAll(page).all { it.groupValues[2].toInt() in 0..100 }, page)
        page = cmd("tap 上一步")
        // Going back keeps the name already entered, 属性, on step 2.
        assertTrue(page.contains("modelValue=\"属性\"") && page.contains("2. 角色信息\""), page)
    }

    @Test
    fun backgroundsAreAskedForOnceWhenTappedTwiceAtOnce() {
        val user = toBackgroundStep("双击")
        val before = server.usageLogs.count { it.get("user_id").asInt == user.userId }
        val gate = CountDownLatch(1)
        // Holds the app thread, so both taps queue up before either one is handled.
        HostLoop.post { gate.await() }
        val taps = (1..2).map { thread { cmd("tap 生成开局背景") } }
        // Gives both tap threads time to post their commands before the gate opens.
        Thread.sleep(300)
        gate.countDown()
        taps.forEach { it.join() }
        // One background request means exactly one new usage log, even though the button was
        // tapped twice.
        assertEquals(before + 1, server.usageLogs.count { it.get("user_id").asInt == user.userId })
    }

    @Test
    fun aFailedCreationOffersRetryWithTheServersTextAndTheRetryEntersTheGame() {
        val user = toBackgroundStep("重试")
        val u = server.users.getValue(user.userId)
        val quota = u.get("daily_free_quota")
        // With no free quota left, creation fails on the server, and the original value is kept so
        // it can be restored.
        u.addProperty("daily_free_quota", 0)
        var page = cmd("tap 创建角色")
        assertTrue(page.contains("创建失败") && page.contains("额度不足，请充值或订阅"), page)
        page = cmd("modal cancel")
        // Cancelling the failure modal returns to step 4, and no stop control remains.
        assertTrue(page.contains("4. 开局背景\"") && !page.contains("停止"), page)
        assertTrue(cmd("tap 创建角色").contains("额度不足"))
        // Restores the saved JsonElement, so the retry behind modal ok succeeds.
        u.add("daily_free_quota", quota)
        cmd("modal ok").let { assertTrue(it.startsWith("[page] pages/game/play"), it) }
        // The failed attempts created nothing, so exactly one character exists.
        assertEquals(1, server.characters.values.count { it.get("user_id").asInt == user.userId })
    }

    @Test
    fun creationShowsItsStagesAndStopsOnRequest() {
        toBackgroundStep("停止")
        // A loopback socket with a backlog of 1 whose connections never get a reply, so creation
        // stays in the connecting stage.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { silent ->
            HostLoop.call { UniStorage.setRaw(API_BASE_URL_STORAGE_KEY, "http://127.0.0.1:" + silent.localPort) }
            // Accepts the app's connection and holds it for four seconds. runCatching absorbs the
            // accept failure if the socket is closed first.
            val held = thread { runCatching { silent.accept().use { Thread.sleep(4000) } } }
            var page = cmd("tap 创建角色")
            // The current stage is marked ▶, pending stages ·, and the elapsed time is shown.
            assertTrue(page.contains("▶ 连接服务器") && page.contains("· 保存并进入游戏") && page.contains("已用时 "), page)
            page = cmd("tap 停止")
            assertFalse(page.contains("连接服务器"), page)
            held.join()
        }
        val page = cmd("wait 500")
        // When the held connection ends after stop, no failure modal appears, and the wizard stays
        // on the create page.
        assertTrue(page.startsWith("[page] pages/character/create") && !page.contains("创建失败"), page)
    }

    companion object {
        /**
         * Seeded from the clock, so world ids and names differ between runs.
         */
        private val seq = AtomicInteger((System.nanoTime() % 1000000).toInt())
    }
}
