/*
 * Tests the workshop hall and the world editor. Worlds are put straight into the server's store,
 * and pages are driven by ConsoleHost commands that find fields through their placeholder text.
 * seedWorld builds approved public worlds with ids offset from a shared counter and names prefixed
 * by a per-test tag, so searches match only that test's worlds. startFresh launches the app, and
 * the signed-up user's storage is passed in when a test needs to be signed in. Created, edited and
 * deleted worlds are then checked on the server through mine, which filters by creator id.
 */
package uni.UNIBA8A23F

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import host.ConsoleHost
import io.dcloud.uniapp.extapi.UniHostState
import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uts.HostLoop
import io.dcloud.uts.UTSJSONObject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

class WorkshopPagesTest {
    private val server get() = AppTestSupport.server
    private fun cmd(line: String) = ConsoleHost.command(line)
    /**
     * Renders first so find looks up the placeholder on the current page, and returns that field's
     * handler.
     */
    private fun field(placeholder: String) = ConsoleHost.render().let { ConsoleHost.find(placeholder) }
    private fun input(placeholder: String, text: String) = cmd("input ${field(placeholder)} $text")

    /** A published world put straight into the server's store; its name starts with tag so a search finds only this test's worlds. */
    private fun seedWorld(tag: String, n: Int, category: String = "现代", heat: Int = 0, official: Boolean = false, owner: Int = 0): JsonObject {
        // Ids start at 100000 plus the counter, so each call within a run gets a new id.
        val id = 100000 + seq.incrementAndGet()
        val w = JsonParser.parseString("""{"id":$id,"creator_user_id":$owner,"name":"$tag-$n","title":"$tag-$n","description":"d","category":"$category","heat_score":$heat,
            "rating":0,"rating_count":0,"download_count":0,"is_official":$official,"is_private":false,"status":"approved","tags":[],
            "payload":{"sub_category":"$category","world_type":"t","rule_prompt":"r"},"updated_at":"2025-01-02T03:04:05"}""").asJsonObject
        server.worlds[id] = w
        return w
    }

    /**
     * Writes bytes of filler to a temporary file and returns its path for the image command.
     */
    private fun cover(bytes: Int): String = File.createTempFile("cover", ".png").apply { deleteOnExit(); writeBytes(ByteArray(bytes) { 7 }) }.path

    private fun mine(user: AppTestSupport.SignedUp) = server.worlds.values.filter { it.get("creator_user_id").asInt == user.userId }

    @Test
    fun hallSearchesPagesLoadsMoreRefreshesSortsFiltersAndShowsFeatured() {
        val tag = "hall" + seq.incrementAndGet()
        // World 5 alone is 玄幻, world 3 alone is official, and heat equals n, so world 11 is
        // hottest.
        for (n in 1..11) seedWorld(tag, n, if (n == 5) "玄幻" else "现代", heat = n, official = n == 3)
        AppTestSupport.startFresh()
        cmd("open /pages/workshop/browse")
        input("搜索世界设定", tag)
        var page = cmd("tap 搜索")
        // Eleven matches fill two pages; the official world shows 官方 and 已订阅 although no
        // subscription was stored.
        assertTrue(page.contains("1 / 2") && page.contains("\"$tag-3 · 官方 · 已订阅\""), page)
        // Only the official world appears between the featured heading and the next section.
        assertEquals(listOf("$tag-3"), Regex("$tag-\\d+").findAll(page.substringAfter("精选世界").substringBefore("text.section")).map { it.value }.toList())
        // Scrolling the list loads the second page.
        page = cmd("scroll " + hallScrollView(page))
        assertTrue(page.contains("2 / 2") && page.contains("\"$tag-1\""), page)
        assertTrue(cmd("tap >").contains("\"$tag-1\""))
        page = cmd("tap 最热")
        // 最热 orders by heat and resets to page 1, so 11 comes before 10.
        assertTrue(page.contains("1 / 2") && page.indexOf("$tag-11") < page.indexOf("$tag-10"), page)
        page = cmd("tap 降序")
        // The toggle then reads 升序 and the order reverses, with 1 before 2.
        assertTrue(page.contains("升序") && page.indexOf("$tag-1\"") < page.indexOf("$tag-2"), page)
        page = cmd("tap 玄幻")
        assertTrue(page.contains("1 / 1") && page.contains("$tag-5") && !page.contains("$tag-4"), page)
        seedWorld(tag, 12, "玄幻")
        // Pull-to-refresh reloads from the server and picks up world 12, which was seeded after
        // the page loaded.
        assertTrue(cmd("pull " + hallScrollView(page)).contains("$tag-12"))
    }

    /**
     * Returns the handler number of the hall's content scroll view.
     */
    private fun hallScrollView(page: String) = Regex("""scroll-view\.content \[(\d+)]""").find(page)!!.groupValues[1]

    @Test
    fun hallMarksSubscribedWorldsAndTakesTheRatingTheDetailPageSends() {
        val tag = "rate" + seq.incrementAndGet()
        val w = seedWorld(tag, 1)
        seedWorld(tag, 2)
        // Subscribed ids are seeded as raw storage text holding a JSON array.
        AppTestSupport.startFresh(mapOf(SUBSCRIBED_WORLD_IDS_KEY to "[${w.get("id").asInt}]"))
        cmd("open /pages/workshop/browse")
        input("搜索世界设定", tag)
        val page = cmd("tap 搜索")
        assertTrue(page.contains("\"$tag-1 · 已订阅\"") && page.contains("\"$tag-2\""), page)
        HostLoop.call {
            // Emits the event the detail page sends after a rating, with an anonymous
            // UTSJSONObject that carries the fields.
            `$emit`("workshop_world_rated", object : UTSJSONObject() {
                var world_id = w.get("id").asInt
                var rating = 4.5
                var rating_count = 2
                var my_rating = 5
            })
        }
        val rated = cmd("show")
        // The hall updates world 1 to 4.5 without a reload; splitting into two parts leaves
        // exactly one unrated world.
        assertTrue(rated.contains("评分 4.5 · 热度") && rated.split("评分 暂无").size == 2, rated)
    }

    @Test
    fun rewardRulesShowTheServersThreshold() {
        AppTestSupport.startFresh()
        val page = cmd("open /pages/workshop/browse")
        // The reward threshold, 10 uses, comes from the server and shows on the page and in the
        // rules modal.
        assertTrue(page.contains("每累计 10 次使用"), page)
        assertTrue(cmd("tap 查看规则").contains("世界每累计 10 次被使用"))
        cmd("modal ok")
    }

    @Test
    fun signedOutMyWorldsOffersSignIn() {
        AppTestSupport.startFresh()
        cmd("open /pages/workshop/browse")
        assertTrue(cmd("tap 我的作品").contains("去登录"))
        assertTrue(cmd("tap 去登录").startsWith("[page] pages/auth/login"))
    }

    @Test
    fun browseFormCreatesUpdatesAndDeletesAWorld() {
        val user = AppTestSupport.signUp()
        AppTestSupport.startFresh(user.storage)
        cmd("open /pages/workshop/browse")
        cmd("tap 创建世界")
        cmd("tap 提交世界审核")
        assertEquals("请输入世界标题", UniHostState.lastToast)
        input("例如：霓虹旧城", "雾城")
        cmd("tap 请选择固定大类")
        cmd("sheet 1")
        input("如：悬疑都市", "悬疑")
        input("核心氛围", "雾中的城市")
        // Tags are split on ASCII commas, full-width commas and semicolons, trimmed and
        // de-duplicated, giving 雾, 城, 夜.
        input("用逗号分隔", "雾, 城，雾;夜")
        input("叙事边界", "不得出现魔法")
        cmd("tap 上传封面")
        assertTrue(cmd("image " + cover(64)).contains("image.cover src=\"${AppTestSupport.baseUrl}/uploads/"))
        input("属性名", "理智")
        input("属性类型", "数值")
        assertTrue(cmd("tap 添加属性").contains("属性项 2"))
        // The tap targets the handler four after the first 删除; afterwards one attribute item
        // remains and it still holds 理智.
        assertTrue(cmd("tap ${ConsoleHost.find("删除") + 4}").let { it.contains("属性项 1\"") && it.contains("modelValue=\"理智\"") })
        // The second, blank attribute is not saved, so the schema below has one entry.
        cmd("tap 添加属性")
        // Turning the switch on is what makes the world private on the server.
        cmd("change ${field("switch")} true")
        val created = cmd("tap 提交世界审核")
        assertEquals("已提交审核", UniHostState.lastToast)
        assertTrue(created.contains("保存修改并重新提交"), created)
        val w = mine(user).single()
        // Sheet option 1 of the category picker is 玄幻.
        assertEquals("玄幻", w.get("category").asString)
        assertEquals("""["雾","城","夜"]""", w.get("tags").toString())
        assertEquals(listOf("理智 数值"), w.getAsJsonArray("attribute_schema").map { it.asJsonObject.let { a -> a.get("key").asString + " " + a.get("type").asString } })
        assertTrue(w.get("is_private").asBoolean && w.get("cover_image").asString.startsWith("/uploads/"))

        input("例如：霓虹旧城", "雾城二")
        cmd("tap 保存修改并重新提交")
        assertEquals("已保存并重新提交审核", UniHostState.lastToast)
        assertEquals("雾城二", mine(user).single().get("name").asString)
        assertTrue(cmd("tap 我的作品").contains("\"雾城二\""))
        cmd("tap 雾城二")
        cmd("tap 删除作品")
        cmd("modal cancel")
        assertEquals(1, mine(user).size)
        cmd("tap 删除作品")
        val after = cmd("modal ok")
        assertEquals(emptyList<JsonObject>(), mine(user))
        assertTrue(after.contains("还没有作品"), after)
    }

    @Test
    fun studioSelectsByQueryRefusesTooLargeCoverEditsCreatesAndDeletes() {
        val user = AppTestSupport.signUp()
        val w = seedWorld("studio", 1, owner = user.userId)
        AppTestSupport.startFresh(user.storage)
        var page = cmd("open /pages/workshop/studio?id=${w.get("id").asInt}")
        assertTrue(page.contains("编辑世界") && page.contains("modelValue=\"studio-1\""), page)
        cmd("tap 上传封面")
        // One byte over WORKSHOP_COVER_MAX_SIZE_BYTES is refused with the size toast.
        cmd("image " + cover(WORKSHOP_COVER_MAX_SIZE_BYTES.toInt() + 1))
        assertEquals("图片大小上限：2MB", UniHostState.lastToast)
        cmd("tap 上传封面")
        cmd("image " + cover(64))
        input("属性名", "派系")
        cmd("tap 保存修改并重新提交")
        // An attribute saved with no type gets 文本.
        assertEquals("文本", server.worlds[w.get("id").asInt]!!.getAsJsonArray("attribute_schema").single().asJsonObject.get("type").asString)
        assertTrue(server.worlds[w.get("id").asInt]!!.get("cover_image").asString.startsWith("/uploads/"))

        cmd("tap 新建空白")
        for ((hint, text) in listOf("例如：霓虹旧城" to "新城", "核心氛围" to "d", "叙事边界" to "r")) input(hint, text)
        cmd("tap 请选择固定大类")
        cmd("sheet 0")
        cmd("tap 提交世界审核")
        assertEquals(listOf("studio-1", "新城"), mine(user).map { it.get("name").asString })
        // Deleting the new world on the server first makes the next save fail.
        server.worlds.remove(mine(user).last().get("id").asInt)
        // The failed save keeps the form in edit mode and shows the server's 世界不存在 message.
        assertTrue(cmd("tap 保存修改并重新提交").contains("\"保存修改并重新提交\""))
        assertEquals("世界不存在", UniHostState.lastToast)
        assertTrue(cmd("tap 我的作品").contains("\"studio-1\""))
        cmd("tap studio-1")
        cmd("tap 删除作品")
        cmd("modal ok")
        assertNull(server.worlds[w.get("id").asInt])
        assertFalse(cmd("tap 我的作品").contains("studio-1"))
    }

    companion object {
        /**
         * Starts from the clock so ids and tags differ between runs; incrementAndGet keeps them
         * unique within a run.
         */
        private val seq = AtomicInteger((System.nanoTime() % 1000000).toInt())
    }
}
