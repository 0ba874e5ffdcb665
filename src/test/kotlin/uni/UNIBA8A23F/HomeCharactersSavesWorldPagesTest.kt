/*
 * Drives the app page by page through ConsoleHost against the shared test server and checks the
 * rendered text, the server's maps and the locally stored saves. Each test seeds server records
 * with the helpers below and then boots the app with `start`, which also puts entries into local
 * storage. It then issues console commands such as tap, modal, back, open, pull, sheet and wait,
 * each returning the next render. Pointing the API base URL at an unreachable port makes server
 * calls fail, showing what the pages keep when a delete cannot reach the server.
 */
package uni.UNIBA8A23F

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import host.ConsoleHost
import io.dcloud.uniapp.extapi.ConsolePrompts
import io.dcloud.uniapp.extapi.UniHostState
import io.dcloud.uniapp.extapi.UniStorage
import io.dcloud.uts.HostLoop
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class HomeCharactersSavesWorldPagesTest {
    /**
     * Read from AppTestSupport on every access, so all tests act on the same server state.
     */
    private val server get() = AppTestSupport.server

    private fun json(s: String): JsonObject = JsonParser.parseString(s).asJsonObject

    /**
     * Puts the character straight into the server's map under `id`, owned by `u`, with a fixed
     * creation time; a later call with the same id replaces it.
     */
    private fun character(u: AppTestSupport.SignedUp, id: Int, name: String, world: String = "青岚界") {
        server.characters[id] = json("""{"id":$id,"user_id":${u.userId},"name":"$name","world_name":"$world","created_at":"2024-01-01T08:00:00"}""")
    }

    /**
     * The name fills both the title and the payload title, and the cover path is derived from the
     * id, e.g. id 7201 gives /uploads/c7201.png, which the home test looks for.
     */
    private fun world(id: Int, name: String, official: Boolean = false, category: String = "奇幻", creator: Int = 0) {
        server.worlds[id] = json("""{"id":$id,"name":"$name","title":"$name","description":"$name 的简介","category":"$category","is_official":$official,
            "creator_user_id":$creator,"cover_image":"/uploads/c$id.png","download_count":12,"subscription_count":3,"rating":4.5,"rating_count":2,"heat_score":20,
            "tags":[],"payload":{"title":"$name","world_type":"custom"},"published_payload":{"title":"$name","world_type":"custom"},"status":"approved"}""")
    }

    /**
     * Map `plus` lets later entries win, so `seed` overrides the user's storage, which overrides
     * the base URL. Returns the first render after boot.
     */
    private fun start(u: AppTestSupport.SignedUp?, vararg seed: Pair<String, String>): String {
        ConsoleHost.start(null, mapOf(API_BASE_URL_STORAGE_KEY to AppTestSupport.baseUrl) + (u?.storage ?: emptyMap()) + seed)
        return ConsoleHost.render()
    }

    @Test
    fun homeShowsTheLatestAnnouncementUntilDontRemindAgain() {
        server.addAnnouncement("新版本上线", "修复若干问题")
        val page = start(null)
        assertTrue(page.contains("新版本上线") && page.contains("修复若干问题"), page)
        ConsoleHost.command("tap 不再提醒")
        assertFalse(ConsoleHost.command("tap 我知道了").contains("新版本上线"))
        // Dismissing the announcement with that option stores "1" under the key; the restart below
        // presets it and expects no announcement.
        assertEquals("1", UniStorage.get("announcement_no_remind_v4").toString())
        assertFalse(start(null, "announcement_no_remind_v4" to "1").contains("新版本上线"))
    }

    @Test
    fun whatAnOperatorPublishesShowsOnHomeAsAnnouncementOfficialWorldAndForcedUpdate() {
        // The published file holds one announcement, one world and a version whose forceUpdate is
        // true; the world's title is matched quoted in the render.
        server.publish(kotlin.io.path.createTempFile(suffix = ".json").toFile().apply { writeText("""{"announcements":[{"title":"开服公告","content":"北境开放"}],
            "worlds":[{"title":"北境","description":"冰原","author":"运营","payload":{"sub_category":"奇幻"}}],"version":{"version":"2.0.0","versionCode":200,"forceUpdate":true}}""") })
        try {
            val page = start(null)
            assertTrue(page.contains("开服公告") && page.contains("北境开放") && page.contains("\"北境\""), page)
            // Advances host time by 2500 so the update prompt is pending; `!!` fails the test if
            // no prompt appeared.
            ConsoleHost.command("wait 2500")
            assertTrue(ConsolePrompts.pending()!!.let { it.contains("必须更新") && it.contains("v2.0.0") })
            ConsoleHost.command("modal ok")
        } finally {
            // Runs even when an assertion fails, setting versionCode back to 0 so that later tests
            // on the same server do not get the forced update.
            server.appVersion.addProperty("versionCode", 0)
        }
    }

    @Test
    fun homeShowsOfficialWorldsAndContinueCardsAndOpensThem() {
        val u = AppTestSupport.signUp()
        character(u, 7101, "林舟")
        world(7201, "云海仙境", official = true, category = "仙侠")
        world(7202, "废土纪元", official = false, category = "科幻")
        // The local save belongs to character 7101, so the continue card shows that character's
        // name, its world and the save's place name.
        val page = start(u, LOCAL_SAVES_KEY to "[" + localSave("ls_1_1", 7101, "山门前") + "]")
        assertTrue(page.contains("林舟") && page.contains("青岚界") && page.contains("山门前"), page)
        assertTrue(page.contains("云海仙境") && page.contains("仙侠") && page.contains("/uploads/c7201.png"), page)
        // Only the official world is expected on home; the non-official one must not appear.
        assertFalse(page.contains("废土纪元"))
        val play = ConsoleHost.command("tap 继续")
        // The play page title ends in the location name from the save's game_state, here 山门前.
        assertTrue(play.startsWith("[page] pages/game/play\n") && play.contains("· 山门前\""), play)
        ConsoleHost.command("back")
        assertTrue(ConsoleHost.command("tap 云海仙境").startsWith("[page] pages/workshop/detail"))
        ConsoleHost.command("back")
        assertTrue(ConsoleHost.command("tap 我的角色").startsWith("[page] pages/character/list"))
    }

    /** Taps the first element whose printed line has that class (for buttons without text). */
    private fun tapClass(cls: String): String {
        // Takes the first render line with `.cls` followed later by `[n]` and taps n. For example,
        // a line ending `.char-delete-btn [12]` gives 12. Because `\b` also matches before a
        // hyphen, a class that merely starts with `cls-` matches too. `!!` fails the test when
        // nothing matches.
        val n = Regex("""\.$cls\b.*\[(\d+)]""").find(ConsoleHost.render())!!.groupValues[1]
        return ConsoleHost.command("tap $n")
    }

    /** A local save as the app keeps it; its game places the player at a spot named like the save, which the play page's title shows. */
    private fun localSave(id: String, cid: Int, name: String) =
        """{"local_id":"$id","character_id":$cid,"name":"$name","game_state":{"地图":{"当前位置":{"名称":"$name"}}},"updated_at":"2024-05-01T10:00:00"}"""

    @Test
    fun characterListOpensRefreshesDeletesAfterAConfirmAndGoesToCreation() {
        val u = AppTestSupport.signUp()
        character(u, 7301, "苏雨")
        character(u, 7302, "白石")
        // The local save for 7303 exists before that character does, so the later deletes can show
        // whether its local saves go with it.
        assertTrue(start(u, "announcement_no_remind_v4" to "1", LOCAL_SAVES_KEY to "[" + localSave("ls_7303", 7303, "渡口") + "]").contains("苏雨"))
        val list = ConsoleHost.command("open /pages/character/list")
        assertTrue(list.contains("苏雨") && list.contains("白石"), list)
        assertTrue(ConsoleHost.command("tap 苏雨").startsWith("[page] pages/character/detail"))
        // Added on the server while the detail page is open; going back must reload the list for
        // it to appear.
        character(u, 7303, "晨星")
        assertTrue(ConsoleHost.command("back").contains("晨星"))
        // With the server unreachable, the confirmed delete must leave 晨星 listed and its one local
        // save in place.
        UniStorage.setRaw(API_BASE_URL_STORAGE_KEY, "http://127.0.0.1:1")
        tapClass("char-delete-btn")
        assertTrue(ConsoleHost.command("modal ok").contains("晨星"))
        assertEquals(1, listLocalSaves(7303).length.toInt())
        UniStorage.setRaw(API_BASE_URL_STORAGE_KEY, AppTestSupport.baseUrl)
        tapClass("char-delete-btn")
        ConsoleHost.command("modal cancel")
        // Cancelling the confirm keeps all three of this user's characters on the server.
        assertEquals(3, server.characters.values.count { it.get("user_id").asInt == u.userId })
        tapClass("char-delete-btn")
        // With the server reachable again, the confirmed delete removes 7303 on the server, its
        // local saves and its card.
        val after = ConsoleHost.command("modal ok")
        assertFalse(server.characters.containsKey(7303))
        assertEquals(0, listLocalSaves(7303).length.toInt())
        assertFalse(after.contains("晨星"), after)
        character(u, 7304, "远山")
        // Pulls on the scroll view's index taken from the last render, which refreshes the list
        // and picks up 远山, added directly on the server.
        val pulled = ConsoleHost.command("pull " + Regex("""scroll-view\.content \[(\d+)]""").find(after)!!.groupValues[1])
        assertTrue(pulled.contains("远山"), pulled)
        assertTrue(ConsoleHost.command("tap " + Regex("""\.nav-btn \[(\d+)]""").find(pulled)!!.groupValues[1]).startsWith("[page] pages/character/create\n"))
    }

    @Test
    fun characterDetailStartsItsGameShowsItsSavesAndDeletesIt() {
        val u = AppTestSupport.signUp()
        character(u, 7311, "苏雨")
        // Two local saves for the same character, so starting the game asks which one to use
        // through a sheet.
        start(u, "announcement_no_remind_v4" to "1", LOCAL_SAVES_KEY to "[" + localSave("ls_3_1", 7311, "山门前") + "," + localSave("ls_3_2", 7311, "后山") + "]")
        assertTrue(ConsoleHost.command("open /pages/character/detail?id=7311").contains("苏雨"))
        ConsoleHost.command("tap 开始游戏")
        val sheet = ConsoleHost.render()
        assertTrue(sheet.contains("山门前") && sheet.contains("后山"), sheet)
        // Sheet entry 0 is the first save, 山门前, as the play title confirms.
        val play = ConsoleHost.command("sheet 0")
        assertTrue(play.startsWith("[page] pages/game/play\n") && play.contains("· 山门前\""), play)
        ConsoleHost.command("open /pages/character/detail?id=7311")
        assertTrue(ConsoleHost.command("tap 查看存档").startsWith("[page] pages/save/list"))
        ConsoleHost.command("back")
        // A failed delete keeps the detail page open and both local saves.
        UniStorage.setRaw(API_BASE_URL_STORAGE_KEY, "http://127.0.0.1:1")
        ConsoleHost.command("tap 删除角色")
        assertTrue(ConsoleHost.command("modal ok").startsWith("[page] pages/character/detail"))
        assertEquals(2, listLocalSaves(7311).length.toInt())
        UniStorage.setRaw(API_BASE_URL_STORAGE_KEY, AppTestSupport.baseUrl)
        ConsoleHost.command("tap 删除角色")
        val gone = ConsoleHost.command("modal ok")
        assertFalse(server.characters.containsKey(7311))
        assertEquals(0, listLocalSaves(7311).length.toInt())
        // A successful delete leaves the detail page.
        assertFalse(gone.startsWith("[page] pages/character/detail"), gone)
    }
    @Test
    fun saveListShowsRenamesUploadsLoadsAndDeletesLocalAndCloudSaves() {
        val u = AppTestSupport.signUp()
        character(u, 7321, "苏雨")
        // A cloud save for the same character, shown next to the local one on the save list.
        server.saves[7331] = json("""{"id":7331,"user_id":${u.userId},"character_id":7321,"name":"云一","game_state":{},"memory":{},"chat_history":[],"updated_at":"2024-04-01T09:00:00"}""")
        start(u, "announcement_no_remind_v4" to "1", LOCAL_SAVES_KEY to "[" + localSave("ls_4_1", 7321, "山门前") + "]")
        val page = ConsoleHost.command("open /pages/save/list?character_id=7321")
        assertTrue(page.contains("山门前") && page.contains("云一") && page.contains("1/10"), page)
        ConsoleHost.command("tap 改名")
        ConsoleHost.command("modal ok 后山")
        // Renaming a local save writes the new name into local storage.
        assertEquals("后山", getLocalSave("ls_4_1")!!.name)
        UniHostState.toasts.clear()
        HostLoop.call { gameState.currentSave = null } // no save is current, as after a fresh start
        ConsoleHost.command("tap 上传云端")
        assertEquals(listOf("已上传云端"), UniHostState.toasts.toList())
        val up = server.saves.values.filter { it.get("user_id").asInt == u.userId && it.get("name").asString == "后山" }
        assertEquals(1, up.size)
        // After the upload the local save records the new cloud record's id as cloud_id.
        assertEquals(up[0].get("id").asInt, getLocalSave("ls_4_1")!!.cloud_id!!.toInt())
        // Takes the last rename button in the render; the next assert shows it renames cloud save
        // 7331.
        val cloudRename = Regex("""\.rename \[(\d+)]""").findAll(ConsoleHost.render()).last().groupValues[1]
        ConsoleHost.command("tap $cloudRename")
        ConsoleHost.command("modal ok 云二")
        assertEquals("云二", server.saves[7331]!!.get("name").asString)
        ConsoleHost.command("tap 删除云端")
        ConsoleHost.command("modal ok")
        assertFalse(server.saves.containsKey(7331))
        // Deleting the local save leaves the uploaded cloud copy, 后山, listed with a download
        // action.
        tapClass("delete")
        val left = ConsoleHost.command("modal ok")
        assertEquals(null, getLocalSave("ls_4_1"))
        assertTrue(left.contains("后山") && left.contains("下载并加载"), left)
        val opened = ConsoleHost.command("tap 下载并加载")
        // Downloading recreates exactly one local save named 后山, and its game_state still places
        // the player at 山门前.
        assertEquals(listOf("后山"), listLocalSaves(7321).map { it.name })
        assertTrue(opened.startsWith("[page] pages/game/play\n") && opened.contains("· 山门前\""), opened)
    }

    @Test
    fun worldDetailShowsTheCacheFirstSubscribesRatesAndStartsAGame() {
        val u = AppTestSupport.signUp()
        world(7411, "星海彼岸", creator = -1)
        world(7412, "云海仙境", official = true)
        val rated = ArrayList<Any?>()
        // Registers the listener on the host loop and records each payload, so the rating below
        // can be checked to emit exactly one event.
        io.dcloud.uts.HostLoop.call { io.dcloud.uniapp.extapi.`$on`("workshop_world_rated") { rated.add(it) } }
        // World 7413 is only in the local cache, not on the server, so the detail page must show
        // the cached name.
        start(u, "announcement_no_remind_v4" to "1", "workshop_detail_cache_7413" to """{"id":7413,"name":"旧日缓存"}""")
        assertTrue(ConsoleHost.command("open /pages/workshop/detail?id=7413").contains("旧日缓存"))
        ConsoleHost.command("back")
        assertTrue(ConsoleHost.command("open /pages/workshop/detail?id=7411").contains("星海彼岸"))
        // The subscribe button toggles: the first tap gives a count of 1 and the second brings it
        // back to 0.
        tapClass("bottom-btn-sub")
        assertEquals(1, server.worlds[7411]!!.get("subscription_count").asInt)
        tapClass("bottom-btn-sub")
        assertEquals(0, server.worlds[7411]!!.get("subscription_count").asInt)
        // One star tap adds one rating on the server and fires one rated event.
        tapClass("rate-star")
        assertEquals(1, server.worlds[7411]!!.get("rating_count").asInt)
        assertEquals(1, rated.size)
        // The pattern needs a space after `bottom-btn`, so it skips `bottom-btn-sub`. This button
        // opens character creation with this world preselected.
        val create = ConsoleHost.command("tap " + Regex("""\.bottom-btn \[(\d+)]""").find(ConsoleHost.render())!!.groupValues[1])
        assertTrue(create.startsWith("[page] pages/character/create\n") && create.contains("● 星海彼岸"), create)
        ConsoleHost.command("open /pages/workshop/detail?id=7412")
        tapClass("bottom-btn-sub")
        // For an official world, the subscribe tap only shows a toast that official worlds are
        // subscribed by default.
        assertEquals("官方世界默认订阅", UniHostState.lastToast)
    }
}
