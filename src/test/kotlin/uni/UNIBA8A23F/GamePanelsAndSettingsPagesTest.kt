/*
 * Tests the in-game panels (effects, map, memory, RAG) and the settings page against one local
 * save, ls_1, seeded into storage with fixed game state, memory and chat history. Most tests drive
 * pages through ConsoleHost and read the save back with getLocalSave. Elements are found by their
 * rendered "text" [id] form when the text alone is ambiguous. The map touch test calls the touch
 * handlers directly on the app thread with refs. The RAG test needs a real server token, which the
 * companion creates once for the whole class.
 */
package uni.UNIBA8A23F

import host.ConsoleHost
import io.dcloud.uniapp.extapi.UniHostState
import io.dcloud.uniapp.extapi.UniStorage
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.HostLoop
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import kotlin.jvm.internal.Ref as KRef

class GamePanelsAndSettingsPagesTest {
    companion object {
        /** A user signed up once through the server, for the embedding endpoint. */
        val token: String by lazy { AppTestSupport.signUp().storage.getValue("token") }
        /**
         * The game time is 1000-3-5 10:00. 中毒 ends 1000-3-6 and so is still active, while 祝福 ended
         * on 1000-3-1 and counts as expired. The current position 3,4 matches 村口.
         */
        const val STATE = """{"游戏时间":{"年":1000,"月":3,"日":5,"小时":10,"分钟":0},
            "状态效果":[{"名称":"中毒","描述":"每回合掉血","结束时间":{"年":1000,"月":3,"日":6,"小时":0,"分钟":0}},
                       {"名称":"祝福","描述":"运气提升","结束时间":{"年":1000,"月":3,"日":1,"小时":0,"分钟":0}}],
            "地图":{"当前位置":{"x":3,"y":4},"地点":[{"名称":"村口","x":3,"y":4,"描述":"村子入口"},{"名称":"山洞","x":8,"y":1}]}}"""
        /**
         * The first short-term content is 100 A's, long enough to need 展开全文. mid_term holds an
         * empty entry, a plain entry and a JSON entry whose reply, 中期二, is what gets shown. Only
         * short_limit is set, to 7.
         */
        val MEMORY = """{"short_term":[{"content":"${"A".repeat(100)}","summary":"第一轮"},
            {"content":"第二轮内容","summary":""}],"mid_term":["","中期一","{\"reply\": \"中期二\"}"],"long_term":["长期一"],"config":{"short_limit":7}}"""
        /**
         * Two rounds, each a user turn followed by an assistant reply.
         */
        const val HISTORY = """[{"role":"user","content":"进山洞"},{"role":"assistant","content":"你走进了黑暗的山洞，听见水滴声。"},
            {"role":"user","content":"回村"},{"role":"assistant","content":"你回到村口，村长在等你。"}]"""
    }

    /**
     * Seeds ls_1 for character 7, and extra pairs are added after it, so they override.
     */
    private fun start(vararg extra: Pair<String, String>) = ConsoleHost.start(null, mapOf(
        API_BASE_URL_STORAGE_KEY to AppTestSupport.baseUrl,
        LOCAL_SAVES_KEY to """[{"local_id":"ls_1","character_id":7,"name":"测试存档","memory":$MEMORY,"chat_history":$HISTORY,"game_state":$STATE}]""") + extra)

    /**
     * Reads the save back on the app thread, and the !! fails if ls_1 is gone.
     */
    private fun save() = HostLoop.call { getLocalSave("ls_1")!! }
    /**
     * Pulls the numeric id from a rendered "text" [n] element, for taps whose text alone would
     * match more than one element.
     */
    private fun numberOf(text: String) = Regex("\"" + Regex.escape(text) + "\" \\[(\\d+)]").find(ConsoleHost.render())!!.groupValues[1]
    private fun inputOf(placeholder: String) = Regex("placeholder=\"" + Regex.escape(placeholder) + "\" \\[(\\d+)]").find(ConsoleHost.render())!!.groupValues[1]

    @Test
    fun effectsPanelListsActiveEffectsAndDropsExpiredOnes() {
        start()
        val shown = ConsoleHost.command("open /pages/game/panel_effects?local_id=ls_1")
        assertTrue(shown.contains("\"中毒\"") && shown.contains("1000-3-6 0:00") && shown.contains("每回合掉血"), shown)
        assertFalse(shown.contains("祝福"))
        // Without a current save there is no fallback, so an unknown local_id shows the empty
        // message.
        HostLoop.call { setCurrentSave(null) }
        assertTrue(ConsoleHost.command("open /pages/game/panel_effects?local_id=ls_missing").contains("当前无状态效果"))
    }

    @Test
    fun mapPanelShowsLocationPointsListAndClampsButtonZoom() {
        start()
        val map = ConsoleHost.command("open /pages/game/panel_map?local_id=ls_1")
        assertTrue(map.contains("坐标： x: 3, y: 4") && map.contains("\"村口\"") && map.contains("\"山洞\""), map)
        val minus = numberOf("-")
        // Zoom cannot drop below 100%.
        assertTrue(ConsoleHost.command("tap $minus").contains("\"100%\""))
        repeat(19) { ConsoleHost.command("tap +") }
        // Zoom moves in 50% steps, so twenty taps from 100% would reach 1100% but stop at 1000%.
        // One minus then gives 950%.
        assertTrue(ConsoleHost.command("tap +").contains("\"1000%\""))
        assertTrue(ConsoleHost.command("tap $minus").contains("\"950%\""))
        val list = ConsoleHost.command("tap 地点列表")
        // The list view has no zoom control, and switching back to the map keeps 950%.
        assertTrue(list.contains("村子入口") && list.contains("x: 8 · y: 1") && !list.contains("zoom-level"), list)
        assertTrue(ConsoleHost.command("tap 地图").contains("\"950%\""))
    }

    @Test
    fun mapTouchPansOnlyWhenZoomedAndPinchStaysWithinOneToTen() = HostLoop.call {
        // A 400 by 800 viewport at scale 1 with offset 0,0.
        val w = ref<Number>(400); val h = ref<Number>(800); val scale = ref<Number>(1); val x = ref<Number>(0); val y = ref<Number>(0)
        val dist = KRef.ObjectRef<Number>().apply { element = 0 }; val lx = KRef.ObjectRef<Number>().apply { element = 0 }
        val ly = KRef.ObjectRef<Number>().apply { element = 0 }; val dragging = KRef.BooleanRef()
        val clamp = ClampOffset(w, h, scale, x, y)
        fun touch(vararg p: Pair<Int, Int>) = UniTouchEvent("touch", UTSArray<UniTouch>().apply { p.forEach { push(UniTouch(it.first, it.second)) } })
        val start = OnTouchStartRef(dist, TouchDist::invoke, dragging, lx, ly)
        val move = OnTouchMove(dragging, TouchDist::invoke, dist, scale, 10, x, y, clamp::invoke, lx, ly)
        start(touch(100 to 100)); move(touch(50 to 50))
        // At scale 1 a one-finger drag does not pan.
        assertEquals(0, x.value.toInt())
        start(touch(0 to 0, 100 to 0)); move(touch(0 to 0, 300 to 0))
        // Pinching the two touches from 100 apart to 300 apart gives a scale of 3.
        assertEquals(3, scale.value.toInt())
        move(touch(0 to 0, 3000 to 0))
        // A spread to 3000 would go far past the maximum, so scale stops at 10.
        assertEquals(10, scale.value.toInt())
        OnTouchEnd(dist, dragging)(touch())
        start(touch(100 to 100)); move(touch(500 to -20000))
        // At scale 10 the map is 4000 by 8000. Offsets are held between the viewport minus the
        // scaled size and 0, so y clamps at 800 - 8000 = -7200, while x stays inside its range.
        assertEquals(400 - 4000 + 400, x.value.toInt())
        assertEquals(800 - 8000, y.value.toInt())
        move(touch(-9000 to 0))
        // A drag far to the left stops x at its lower bound, 400 - 4000 = -3600.
        assertEquals(400 - 4000, x.value.toInt())
    }

    @Test
    fun memoryPanelShowsExpandsDeletesAndSavesClampedLimits() {
        start()
        val shown = ConsoleHost.command("open /pages/game/panel_memory?local_id=ls_1")
        assertTrue(shown.contains("短期记忆（2）") && shown.contains("中期记忆（2）") && shown.contains("\"中期二\"") && shown.contains("长期记忆（1）"), shown)
        // The short limit of 7 comes from the save's config, and the mid limit shows 25, a value
        // the seeded config does not hold.
        assertTrue(shown.contains("modelValue=\"7\"") && shown.contains("modelValue=\"25\""))
        assertTrue(ConsoleHost.command("tap 展开全文").contains("\"收起\""))
        ConsoleHost.command("input " + inputOf("25") + " 0")
        ConsoleHost.command("input " + inputOf("10") + " abc")
        ConsoleHost.command("tap 保存阈值")
        assertEquals("阈值已保存", UniHostState.lastToast)
        // A mid limit of 0 is saved as 1, and a non-numeric npc limit is saved as 10, while
        // short_limit stays 7.
        assertEquals("""{"short_limit":7,"mid_limit":1,"npc_limit":10}""", JSON.stringify(readField(save().memory, "config")))
        ConsoleHost.command("tap " + numberOf("×"))
        ConsoleHost.command("modal cancel")
        // Cancelling the confirmation keeps both short-term entries.
        assertEquals(2, (readField(save().memory, "short_term") as UTSArray<*>).size)
        ConsoleHost.command("tap " + numberOf("×"))
        assertTrue(ConsoleHost.command("modal ok").contains("短期记忆（1）"))
        assertEquals("第二轮内容", readField((readField(save().memory, "short_term") as UTSArray<*>)[0], "content"))
        // The second × belongs to the first mid-term entry shown, 中期一.
        ConsoleHost.command("tap " + Regex("\"×\" \\[(\\d+)]").findAll(ConsoleHost.render()).elementAt(1).groupValues[1])
        assertTrue(ConsoleHost.command("modal ok").contains("中期记忆（1）"))
        // The empty mid-term entry is never shown and is not deleted.
        assertEquals(listOf("", "{\"reply\": \"中期二\"}"), (readField(save().memory, "mid_term") as UTSArray<*>).toList())
    }

    @Test
    fun ragPanelCountsVectorisesSavesSettingsSearchesAndClears() {
        // The embedding endpoint needs the real token from a signed-up user.
        start("token" to token)
        val shown = ConsoleHost.command("open /pages/game/panel_rag?local_id=ls_1&character_id=7")
        assertTrue(shown.contains("测试存档") && shown.contains("记忆增强未开启"), shown)
        // Before vectorising, the metrics read 0, 2, 2.
        assertEquals(listOf("0", "2", "2"), Regex("summary-metric-num \"(\\d+)\"").findAll(shown).map { it.groupValues[1] }.toList())
        ConsoleHost.command("tap " + Regex("view.summary-switch \\[(\\d+)]").find(shown)!!.groupValues[1])
        val on = ConsoleHost.command("wait 300")
        // Turning RAG on vectorises both history entries, which changes the metrics from 0, 2, 2
        // to 2, 2, 0.
        assertEquals(listOf("2", "2", "0"), Regex("summary-metric-num \"(\\d+)\"").findAll(on).map { it.groupValues[1] }.toList(), on)
        assertTrue(on.contains("你回到村口，村长在等你。") && on.contains("64 维"))
        assertTrue(ConsoleHost.command("tap 你走进了黑暗的山洞").contains("popup-detail"))
        ConsoleHost.command("back")
        ConsoleHost.command("open /pages/game/panel_rag?local_id=ls_1&character_id=7")
        ConsoleHost.command("tap 2")
        ConsoleHost.command("input " + inputOf("4") + " 50")
        ConsoleHost.command("input " + inputOf("0.6") + " abc")
        ConsoleHost.command("input " + inputOf("1500") + " 12")
        ConsoleHost.command("tap 保存")
        val settings = HostLoop.call { getRagSettings(buildStoreKey("ls_1", 7)) }
        // A topK of 50 is saved as 20, a non-numeric threshold keeps 0.6, and a max of 12
        // characters is saved as 200.
        assertEquals(listOf<Number>(20, 0.6, 200), listOf(settings.topK, settings.threshold, settings.maxContextChars))
        assertTrue(settings.enabled)
        val query = AppTestSupport.settle { embedText(EmbedTextParams("你走进了黑暗的山洞，听见水滴声。")) }.getOrThrow()
        val vector = extractVector(readField(query, "embedding"))
        // The query embeds the exact stored reply, so even with a threshold of 0.99 that reply is
        // the only context returned.
        assertEquals(listOf("你走进了黑暗的山洞，听见水滴声。"), HostLoop.call { buildRagContext("l_ls_1", vector, settings.topK, 0.99, 1500) }.toList())
        ConsoleHost.command("tap 2")
        ConsoleHost.command("tap 清空向量库")
        assertTrue(ConsoleHost.command("modal ok").contains("还没有本地向量"))
        assertEquals(0, HostLoop.call { loadRagEntries("l_ls_1") }.size)
        ConsoleHost.command("tap " + Regex("view.summary-switch \\[(\\d+)]").find(ConsoleHost.render())!!.groupValues[1])
        assertEquals("RAG已关闭", UniHostState.lastToast)
        assertFalse(HostLoop.call { getRagSettings("l_ls_1") }.enabled)
    }

    @Test
    fun vectorisingWithAnExpiredSignInKeepsHistoryPendingAndSignsOut() {
        start("token" to "stale-token")
        ConsoleHost.command("open /pages/game/panel_rag?local_id=ls_1")
        ConsoleHost.command("tap " + Regex("view.summary-switch \\[(\\d+)]").find(ConsoleHost.render())!!.groupValues[1])
        val shown = ConsoleHost.command("wait 300")
        // The server rejects the stale token, so the app clears it from storage.
        assertEquals("", UniStorage.get("token"))
        // Nothing was vectorised, so both entries are still pending.
        assertEquals(listOf("0", "2", "2"), Regex("summary-metric-num \"(\\d+)\"").findAll(shown).map { it.groupValues[1] }.toList(), shown)
    }

    @Test
    fun settingsPickPersonFontSizeFamilyStreamingLanguageThemeSavePersonalityAndReset() {
        start()
        // Opens a panel for ls_1 first, so the settings page has a current save to write 人称 and
        // 玩家性格 into.
        ConsoleHost.command("open /pages/game/panel_effects?local_id=ls_1")
        ConsoleHost.command("open /pages/game/settings")
        ConsoleHost.command("tap 叙事人称")
        assertTrue(ConsoleHost.command("tap 第一人称（我）").contains("\"第一人称（我）\""))
        assertEquals("第一人称", readField(save().game_state, "人称"))
        ConsoleHost.command("tap 正文字号")
        assertTrue(ConsoleHost.command("tap 大 (36)").contains("\"大 (36)\""))
        ConsoleHost.command("tap 正文字体")
        assertTrue(ConsoleHost.command("tap 楷体").contains("\"楷体\""))
        // Font size and family are stored as the strings "36" and "kaiti".
        assertEquals(listOf<Any?>("36", "kaiti"), listOf(UniStorage.get("game_story_font_size"), UniStorage.get("game_story_font_family")))
        // A size of 36 becomes 36rpx in the preview style.
        assertEquals("36rpx", readField(HostLoop.call { SetupPreviewStoryTextStyle("kaiti", 36) }, "fontSize"))
        assertTrue(ConsoleHost.command("tap 流式输出").contains("\"关闭\""))
        assertEquals("false", UniStorage.get("game_use_streaming"))
        ConsoleHost.command("tap 主题模式")
        assertTrue(ConsoleHost.command("tap 深色").contains("game-settings-page.dark"))
        ConsoleHost.command("input " + inputOf("例如：冷静克制、重情义") + "  ")
        // A blank personality is not saved, and the field falls back to 绝对中立.
        assertTrue(ConsoleHost.command("tap 保存").contains("modelValue=\"绝对中立\""))
        ConsoleHost.command("input " + inputOf("例如：冷静克制、重情义") + " 冷静克制 ")
        ConsoleHost.command("tap 保存")
        // Surrounding spaces are trimmed before the personality is saved.
        assertEquals("冷静克制", readField(save().game_state, "玩家性格"))
        ConsoleHost.command("tap 语言")
        assertTrue(ConsoleHost.command("tap English").contains("Game Settings"))
        ConsoleHost.command("tap Reset")
        val reset = ConsoleHost.command("modal ok")
        assertTrue(reset.contains("游戏设置") && reset.contains("\"中 (32)\"") && reset.contains("\"第二人称（你）\"") && !reset.contains("settings-page.dark"), reset)
        // Reset restores streaming, size 32, the system font and 绝对中立 in storage, and the language
        // returns to Chinese.
        assertEquals(listOf<Any?>("true", "32", "system", "绝对中立"), listOf("game_use_streaming", "game_story_font_size", "game_story_font_family", "game_character_personality").map { UniStorage.get(it) })
        assertEquals("绝对中立", readField(save().game_state, "玩家性格"))
    }
}
