/*
 * Drives the game play page through ConsoleHost and checks four things: how a round feeds the
 * memory tiers, how the drawer's RAG switch builds history entries and uses them, how the drawer
 * opens each panel, and how the story view follows new text. Every test starts with openPlay,
 * which seeds storage with the API base URL, the shared token and one local save, then opens the
 * play page. send types into the input found in the rendered text, taps 发送 and polls until that
 * button is back. Read-backs such as getLocalSave and loadRagEntries go through HostLoop.call so
 * they run on the app's loop. The token is created lazily once, so all tests share one signed-up
 * user and character 9201.
 */
package uni.UNIBA8A23F

import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import host.ConsoleHost
import io.dcloud.uniapp.extapi.UniHostState
import io.dcloud.uniapp.extapi.UniStorage
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.HostLoop
import io.dcloud.uts.JSON
import io.dcloud.uts._uO
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class GamePlayMemoryRagAndPanelsTest {
    companion object {
        /**
         * The same id goes into the server's characters map and into every seeded save.
         */
        const val CHARACTER_ID = 9201

        // One signed-up user owning one character on the server stand-in, as SharedRulesTest seeds it.
        val token: String by lazy {
            // Runs only on first access of token, so the whole class reuses one account.
            val user = AppTestSupport.signUp()
            // user_id is the new user's id, so the character belongs to the account whose token
            // the saves use.
            AppTestSupport.server.characters[CHARACTER_ID] = JsonParser.parseString("""{"id":$CHARACTER_ID,"user_id":${user.userId},"name":"林舟","race":"人族","gender":"男","world_name":"青岚"}""").asJsonObject
            // The token is read from the storage map the sign-up produced; openPlay stores it
            // under "token".
            user.storage.getValue("token")
        }
    }

    /**
     * The tests look for values from this state on rendered pages: the torch ×1, the position at x
     * 1 and y 2, 阿福 with affinity 30 and two memories, and the poison effect's text.
     */
    private val state = """{"游戏时间":{"年":1,"月":1,"日":1,"小时":8,"分钟":0},"背包":{"物品":[{"名称":"火把","数量":1}]},
        "地图":{"当前位置":{"名称":"古庙","x":1,"y":2}},"NPC":[{"名字":"阿福","好感度":30,"记忆":["一起喝茶","借了伞"]}],
        "状态效果":[{"名称":"中毒","描述":"每回合掉血"}],"当前可选行动":["向前走"]}"""

    /** Starts the app signed in with one local save of the character, kept as the app keeps local saves, and opens it. */
    private fun openPlay(localId: String, memory: String = "{}", extra: Map<String, String> = emptyMap(), baseUrl: String = AppTestSupport.baseUrl): String {
        // The last history entry is an assistant line about the copper key; the RAG test expects
        // it recalled and the history panel expects it listed.
        val save = """[{"local_id":"$localId","character_id":$CHARACTER_ID,"name":"试玩","memory":$memory,"game_state":$state,
            "chat_history":[{"role":"user","content":"推门"},{"role":"assistant","content":"林舟在古庙里捡到一把铜钥匙。"}]}]"""
        // The save array is stored as a JSON string literal made by JsonPrimitive.toString();
        // because map `+` lets later keys win, entries in extra can add keys or replace defaults.
        ConsoleHost.start(null, mapOf(API_BASE_URL_STORAGE_KEY to baseUrl, "token" to token, LOCAL_SAVES_KEY to JsonPrimitive(save).toString()) + extra)
        return ConsoleHost.command("open /pages/game/play?local_id=$localId")
    }

    /**
     * Takes the bracketed element number from the first rendered line that matches input.input,
     * since the console host addresses elements by that number. The `!!` throws if no input is
     * rendered.
     */
    private fun type(action: String) = ConsoleHost.command("input " + Regex("""input\.input .*\[(\d+)]""").find(ConsoleHost.render())!!.groupValues[1] + " " + action)

    /**
     * Returns the render once 发送 shows again, meaning the round has ended, whether it succeeded or
     * was rolled back.
     */
    private fun send(action: String): String {
        type(action)
        ConsoleHost.command("tap 发送")
        return until { "发送" in it }
    }

    /**
     * Polls at most 50 times with 100 ms waits (5 s of host time). On timeout it returns the
     * current render instead of failing, so the caller's assertion reports what was on screen.
     */
    private fun until(ok: (String) -> Boolean): String {
        repeat(50) { ConsoleHost.command("wait 100").let { if (ok(it)) return it } }
        return ConsoleHost.render()
    }

    /**
     * The `!!` makes a missing save fail the test at the read.
     */
    private fun saved(localId: String) = HostLoop.call { getLocalSave(localId)!! }
    /**
     * Stringifies the field so assertions compare exact JSON text, including element order.
     */
    private fun memoryOf(localId: String, key: String) = JSON.stringify(readField(saved(localId).memory, key))

    /** The drawer toggles ignore a second tap within 300 ms. */
    private fun toggle(text: String) = ConsoleHost.command("wait 310").let { ConsoleHost.command("tap $text") }

    /** The first element of the current page that passes the test (the console host has no scroll command). */
    private fun view(test: (VNode) -> Boolean): VNode = HostLoop.call {
        // Depth-first search: a VNode that fails the test is searched through its children, a list
        // is searched item by item, and text children give null.
        fun find(n: Any?): VNode? = when (n) {
            is VNode -> if (test(n)) n else find(n.children)
            is List<*> -> n.firstNotNullOfOrNull { find(it) }
            else -> null
        }
        // Calls the current page's render function again, so the props read are from the latest
        // state; the `!!` throws when nothing matches.
        find(UniRouter.current()!!.render!!.invoke())!!
    }
    /**
     * The story element carries its scroll position in the scroll-top prop.
     */
    private fun scrollTop() = (view { it.props?.get("class") == "story" }.props!!["scroll-top"] as Number).toInt()

    @Test
    fun aRoundPutsTheReplyInShortTermMemoryAndSummarisesOverflowIntoMidAndLongTerm() {
        // short_limit 1 and mid_limit 1 with one entry already in each tier, so one new round
        // overflows both.
        openPlay("mem1", """{"short_term":[{"content":"门开了","summary":"推开庙门"}],"mid_term":["旧日传闻"],"long_term":[],"config":{"short_limit":1,"mid_limit":1}}""")
        send("推开木门")
        // Worked trace: the old short entry's summary moves to mid as "剧情：推开庙门", which pushes
        // "旧日传闻" out of mid into long with the same prefix.
        assertEquals("""["剧情：旧日传闻"]""", memoryOf("mem1", "long_term"))
        assertEquals("""["剧情：推开庙门"]""", memoryOf("mem1", "mid_term"))
        val shortTerm = readField(saved("mem1").memory, "short_term") as List<*>
        assertEquals(1, shortTerm.size)
        // The new short-term entry's summary joins the character name and the typed action.
        assertEquals("林舟：推开木门", readField(shortTerm[0], "summary"))
        assertTrue((readField(shortTerm[0], "content") as String).contains("推开木门"))
    }

    @Test
    fun memoryLimitsAreBoundedAndNpcMemoriesPastTheirLimitAreSummarisedOntoTheNpc() {
        // Limits given as a non-number, an oversized value and zero, to see how the page
        // normalises them.
        openPlay("mem2", """{"short_term":[],"mid_term":[],"long_term":[],"config":{"short_limit":"abc","mid_limit":9999,"npc_limit":0}}""")
        send("问阿福借伞的事")
        // After one round the saved config shows the normalised values: "abc" became 5, 9999 was
        // capped at 500 and 0 was raised to 1.
        assertEquals("""{"short_limit":5,"mid_limit":500,"npc_limit":1}""", memoryOf("mem2", "config"))
        assertEquals(1, (readField(saved("mem2").memory, "short_term") as List<*>).size)
        // The round only filled short_term, so nothing overflowed into mid_term.
        assertEquals("[]", memoryOf("mem2", "mid_term"))
        val npc = (readField(saved("mem2").game_state, "NPC") as List<*>)[0]
        // With npc_limit 1, 阿福 keeps only the newest memory; the older one is moved into 记忆总结 as
        // "阿福：剧情：一起喝茶".
        assertEquals("""["借了伞"]""", JSON.stringify(readField(npc, "记忆")))
        assertEquals("""["阿福：剧情：一起喝茶"]""", JSON.stringify(readField(npc, "记忆总结")))
    }

    @Test
    fun ragIsSwitchedOnFromTheDrawerWarmsUpTheHistoryAndItsContextGoesOutWithTheMessage() {
        // RAG data for a save is keyed as "l_" plus its local id, both for settings and for
        // loadRagEntries.
        val key = "l_rag1"
        // Seeds the RAG settings switched off, so the drawer starts on "RAG：关".
        openPlay("rag1", extra = mapOf(RAG_SETTINGS_PREFIX + key to """{"enabled":false,"topK":4,"threshold":0.1,"maxContextChars":1500}"""))
        toggle("菜单")
        assertTrue(ConsoleHost.command("tap RAG：关").contains("RAG：开"))
        // Turning RAG on warms up the existing history in the background; this polls until entries
        // exist and the label still reads on.
        assertTrue(until { HostLoop.call { loadRagEntries(key).length.toInt() } > 0 }.contains("RAG：开"))
        assertEquals(true, HostLoop.call { getRagSettings(key).enabled })
        toggle("菜单")
        val shown = send("用铜钥匙开门")
        // The reply quotes the seeded history line, which is how the test sees that retrieved
        // context was sent with the message.
        assertTrue(shown.contains("林舟想起了往事：林舟在古庙里捡到一把铜钥匙"), shown)
        val stored = HostLoop.call { loadRagEntries(key).length.toInt() }
        toggle("菜单")
        ConsoleHost.command("tap 清空向量")
        // Cancelling the confirm dialog leaves the stored entries untouched.
        ConsoleHost.command("modal cancel")
        assertEquals(stored, HostLoop.call { loadRagEntries(key).length.toInt() })
        ConsoleHost.command("tap 清空向量")
        ConsoleHost.command("modal ok")
        // Confirming removes every entry for the key.
        assertEquals(0, HostLoop.call { loadRagEntries(key).length.toInt() })
    }

    @Test
    fun vectorsMissedWhileOfflineAreFilledBeforeTheNextSend() {
        // The base URL points nowhere reachable, so no vectors can be built while RAG is switched
        // on.
        openPlay("rag2", baseUrl = "http://127.0.0.1:1")
        toggle("菜单")
        ConsoleHost.command("tap RAG：关")
        // Waits until the 补齐 progress text is gone; the switch still ends up on even though
        // nothing was stored.
        assertTrue(until { "补齐" !in it }.contains("RAG：开"))
        assertEquals(0, HostLoop.call { loadRagEntries("l_rag2").length.toInt() })
        assertTrue(send("四处看看").contains("\"发送\""))
        // The failed round is rolled back and a toast says so.
        assertEquals("生成失败，本轮已回滚", UniHostState.lastToast)
        // Restores the working base URL by writing storage directly, underneath the open page.
        UniStorage.setRaw(API_BASE_URL_STORAGE_KEY, AppTestSupport.baseUrl)
        send("四处看看")
        // After one successful round, entries exist for history index 1 (the seeded reply missed
        // while offline) and index 3 (the new reply).
        assertEquals(listOf(1, 3), HostLoop.call { loadRagEntries("l_rag2").map { it.histIndex.toInt() } })
    }

    @Test
    fun theDrawersOpenEachPanelWithTheSaveItReads() {
        // Each entry pairs (drawer item, page path) with text expected on that page. 游戏设置 expects
        // an empty string, which every page contains, so only its path is checked.
        val panels = listOf("历史记录" to "pages/game/history" to "林舟在古庙里捡到一把铜钥匙", "物品栏" to "pages/game/panel_inventory" to "火把 ×1",
            "地图" to "pages/game/panel_map" to "x: 1, y: 2", "人物" to "pages/game/panel_npc" to "好感度 30", "状态效果" to "pages/game/panel_effects" to "每回合掉血",
            "记忆" to "pages/game/panel_memory" to "推开庙门", "记忆增强" to "pages/game/panel_rag" to "试玩", "存档" to "pages/save/list" to "试玩",
            "游戏设置" to "pages/game/settings" to "")
        // A short-term entry is seeded so the memory panel has 推开庙门 to show.
        openPlay("pan1", """{"short_term":[{"content":"门开了","summary":"推开庙门"}]}""")
        for ((item, text) in panels) {
            // Reopens the menu before every item, going through toggle's wait past the 300 ms
            // guard.
            toggle("菜单")
            val shown = ConsoleHost.command("tap " + item.first)
            assertTrue(shown.startsWith("[page] " + item.second) && text in shown, shown)
            assertTrue(ConsoleHost.command("back").startsWith("[page] pages/game/play"))
        }
        assertTrue(toggle("状态").contains("中毒 每回合掉血"))
        // Tapping the NPC in the status drawer lists its memories joined with "；".
        assertTrue(ConsoleHost.command("tap 阿福").contains("一起喝茶；借了伞"))
    }

    @Test
    fun aMissingSaveIsToldAndItsRagPanelIsNotOpenedAndAQuickSecondDrawerTapIsIgnored() {
        openPlay("pan2")
        // Opening an id with no save only toasts; the page stays on play.
        ConsoleHost.command("open /pages/game/play?local_id=nosuch")
        assertEquals("存档不存在", UniHostState.lastToast)
        toggle("菜单")
        // The RAG panel needs a loaded save, so the tap stays on the play page and shows a toast.
        assertTrue(ConsoleHost.command("tap 记忆增强").startsWith("[page] pages/game/play"))
        assertEquals("请先载入存档", UniHostState.lastToast)
        // Takes both toggles' onClick handlers straight from the VNodes so they can be fired
        // together.
        val toggles = listOf("菜单", "状态").map { t -> view { it.children == t }.props!!["onClick"] as () -> Any? }
        ConsoleHost.command("wait 310")
        // Both handlers run in the same loop turn, so the second lands inside the 300 ms window;
        // afterwards neither drawer is showing.
        HostLoop.call { toggles.forEach { it() } }
        assertFalse(ConsoleHost.render().contains("记忆增强") || ConsoleHost.render().contains("drawer-title"))
        // Once the window has passed, the status toggle opens its drawer again.
        assertTrue(toggle("状态").contains("drawer-title"))
    }

    @Test
    fun theStoryFollowsTheNewestTextUnlessTheReaderScrolledUpWhileItStreamed() {
        openPlay("scr1")
        // On open the story is scrolled to a huge value, which pins it to the bottom.
        assertTrue(scrollTop() >= 999999)
        type("再看看")
        // The handlers are taken directly so the scroll events can be fired in the same loop turn
        // as the send, while the reply streams.
        val onScroll = view { it.props?.get("class") == "story" }.props!!["onScroll"] as (Any) -> Any?
        val onSend = view { it.children == "发送" }.props!!["onClick"] as () -> Any?
        HostLoop.call {
            onSend()
            // Two scroll events mid-stream, 300 then 120, look like a reader scrolling up.
            onScroll(_uO("detail" to _uO("scrollTop" to 300)))
            onScroll(_uO("detail" to _uO("scrollTop" to 120)))
        }
        until { "发送" in it }
        // After the round the story stays where the reader left it instead of jumping to the end.
        assertEquals(120, scrollTop())
        send("继续前行")
        // A round with no scrolling goes back to following the newest text.
        assertTrue(scrollTop() >= 999999)
    }
}
