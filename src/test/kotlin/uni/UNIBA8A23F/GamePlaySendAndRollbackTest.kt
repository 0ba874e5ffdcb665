/*
 * Exercises the play page's send path: opening a save, streaming a round, applying its commands,
 * stopping midway, rolling back, and reporting failures. Every test goes through openSave, which
 * seeds storage with the base URL, the shared token, one save "ls_t1" under local_saves_v1 and any
 * extra keys. It then clears toasts and opens the page. storedSave and storedStack parse raw
 * storage, so assertions see what the page actually persisted, including the rollback stack it
 * keeps under a key ending in the local id. The last test calls the partial-JSON reply extractor
 * directly.
 */
package uni.UNIBA8A23F

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import host.ConsoleHost
import io.dcloud.uniapp.extapi.UniHostState
import io.dcloud.uniapp.extapi.UniStorage
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class GamePlaySendAndRollbackTest {
    companion object {
        /**
         * The character the signed-up user owns; the failure test uses 9199 instead, which the
         * server does not have.
         */
        const val CHARACTER = 9100
        // A signed-up user owning character 9100 on the server stand-in; its token goes into each test's storage.
        val token: String by lazy {
            val user = AppTestSupport.signUp()
            AppTestSupport.server.characters[CHARACTER] = JsonParser.parseString("""{"id":$CHARACTER,"user_id":${user.userId},"name":"林舟","race":"人族","gender":"男","world_name":"青岚"}""").asJsonObject
            user.storage.getValue("token")
        }
    }

    /**
     * Game time is 8:50, so a nine-minute change gives 59 minutes; the two options render as
     * tappable buttons.
     */
    private val state = """{"游戏时间":{"年":3,"月":2,"日":1,"小时":8,"分钟":50},"当前可选行动":["推开木门","原地等待"]}"""
    /**
     * Two entries, so one saved round makes the history four long.
     */
    private val history = """[{"role":"user","content":"醒来"},{"role":"assistant","content":"林舟在破庙里醒来。","commands_log":[]}]"""

    /** Starts the app with one local save (character [characterId]) and opens it on the play page. */
    private fun openSave(characterId: Int = CHARACTER, extra: Map<String, String> = emptyMap(), query: String = "local_id=ls_t1", gameState: String = state): String {
        // The local id is fixed to ls_t1, which is the suffix storedStack reads the rollback stack
        // from.
        val save = """[{"local_id":"ls_t1","character_id":$characterId,"name":"测试存档","memory":{},"chat_history":$history,"game_state":$gameState,"created_at":"2026-01-01T00:00:00.000Z","updated_at":"2026-01-01T00:00:00.000Z"}]"""
        ConsoleHost.start(null, mapOf(API_BASE_URL_STORAGE_KEY to AppTestSupport.baseUrl, "token" to token, "local_saves_v1" to save) + extra)
        // Toasts raised during start-up are dropped, so later assertions see only what this test
        // triggers.
        UniHostState.toasts.clear()
        UniHostState.lastToast = null
        return ConsoleHost.command("open /pages/game/play?$query")
    }

    /**
     * Only one save is seeded, so element 0 is the save under test.
     */
    private fun storedSave(): JsonObject = JsonParser.parseString(UniStorage.get("local_saves_v1") as String).asJsonArray[0].asJsonObject
    /**
     * Reads the rollback stack the page writes for ls_t1; each round pushes one entry.
     */
    private fun storedStack(): JsonArray = JsonParser.parseString(UniStorage.get("game_rollback_stack_ls_t1") as String).asJsonArray
    private fun until(done: (String) -> Boolean): String {
        repeat(50) { ConsoleHost.command("wait 100").let { if (done(it)) return it } }
        return ConsoleHost.render()
    }
    private fun sendTyped(action: String) {
        // Finds the input element through ConsoleHost.find using its prompt text, then types the
        // action into it.
        ConsoleHost.command("input " + ConsoleHost.find("输入你的行动") + " " + action)
        ConsoleHost.command("tap 发送")
    }

    @Test
    fun theSaveOpensByLocalIdOrByCharacterIdAndAMissingSaveIsSaid() {
        val byLocal = openSave()
        // Checks the seeded reply, an option button and the rollback counter, which starts at 0.
        assertTrue(byLocal.contains("林舟在破庙里醒来。") && byLocal.contains("\"推开木门\" [") && byLocal.contains("回滚 (0)"), byLocal)
        assertTrue(byLocal.contains("3年2月1日"), byLocal)
        // Opening by character_id reaches the same save as opening by local_id.
        val byCharacter = ConsoleHost.command("open /pages/game/play?character_id=$CHARACTER")
        assertTrue(byCharacter.contains("林舟在破庙里醒来。"), byCharacter)
        ConsoleHost.command("open /pages/game/play?local_id=ls_none")
        assertEquals("存档不存在", UniHostState.lastToast)
    }

    @Test
    fun aTypedActionStreamsInAppliesItsCommandsShowsTheLogAndUsageAndIsSaved() {
        openSave()
        sendTyped("推开木门")
        // "变更 1" is the change button; its count is the number of commands applied this round.
        val shown = until { it.contains("变更 1") }
        assertTrue(shown.contains("思考：林舟在考虑：推开木门"), shown)
        // The popup opened after the round logs the minute increment of 9.
        assertTrue(shown.contains("text.popup-title \"状态变更 · 本轮\"") && shown.contains("成功 增减 游戏时间.分钟 = 9"), shown)
        assertTrue(UniHostState.toasts.any { it.startsWith("本轮用量：输入 4") }, UniHostState.toasts.toString())
        val saved = storedSave()
        // Two seeded entries, plus the user action and the assistant reply, make four.
        assertEquals(4, saved.getAsJsonArray("chat_history").size())
        // 50 + 9 = 59, so the command was applied to the saved state as well as shown.
        assertEquals(59, saved.getAsJsonObject("game_state").getAsJsonObject("游戏时间").get("分钟").asInt)
        assertEquals("继续推开木门", saved.getAsJsonObject("game_state").getAsJsonArray("当前可选行动")[0].asString)
        assertEquals(1, storedStack().size())
        // Closing the popup hides it; reopening it from the change button drops the "· 本轮" suffix
        // from the title.
        val closed = ConsoleHost.command("tap 关闭")
        assertFalse(closed.contains("popup-title"), closed)
        val reopened = ConsoleHost.command("tap 变更 1")
        assertTrue(reopened.contains("text.popup-title \"状态变更\""), reopened)
    }

    @Test
    fun theActionsWordsFillTheEffectsInventoryMapAndNpcPanelsAndMoveAWorldBar() {
        // Seeds a world attribute 灵力 at 50 of 100, which the status drawer shows as a bar.
        openSave(gameState = """{"游戏时间":{"年":3,"月":2,"日":1,"小时":8,"分钟":50},"世界属性":{"灵力":{"当前":50,"最大":100},"列表":[{"名称":"灵力"}]}}""")
        // One action names a place, an item, an NPC, a poisoning and a cost of 20 灵力; the round
        // ends with seven changes.
        sendTyped("来到青石镇，捡起铁剑，遇见老王，中毒了，消耗20点灵力")
        until { it.contains("变更 7") }
        // Waits past the 300 ms drawer guard before tapping the toggle.
        ConsoleHost.command("wait 310")
        // 50 − 20 = 30 out of 100, shown as 30%.
        assertTrue(ConsoleHost.command("tap 状态").contains("灵力：30/100 (30%)"))
        val open = { panel: String -> ConsoleHost.command("open /pages/game/panel_$panel?local_id=ls_t1") }
        // The effects panel lists the poison along with the in-game time it was gained.
        assertTrue(open("effects").let { it.contains("\"中毒\"") && it.contains("3-2-2 8:56") }, ConsoleHost.render())
        assertTrue(open("inventory").contains("铁剑 ×1"), ConsoleHost.render())
        assertTrue(open("map").contains("青石镇"), ConsoleHost.render())
        assertTrue(open("npc").contains("老王"), ConsoleHost.render())
    }

    @Test
    fun aPickedOptionOnlyFillsTheInputAndGoesOutWholeWhenStreamingIsOff() {
        // Streaming is switched off through a storage key.
        openSave(extra = mapOf("game_use_streaming" to "false"))
        // Picking an option only fills the input; nothing is sent, so history stays at two.
        val picked = ConsoleHost.command("tap 原地等待")
        assertTrue(picked.contains("input.input value=\"原地等待\""), picked)
        assertEquals(2, storedSave().getAsJsonArray("chat_history").size())
        ConsoleHost.command("tap 发送")
        val shown = until { it.contains("变更 1") }
        // With streaming off the reply arrives whole and no thinking line is shown.
        assertTrue(shown.contains("在青岚里原地等待。") && !shown.contains("思考："), shown)
        assertEquals(4, storedSave().getAsJsonArray("chat_history").size())
    }

    @Test
    fun stoppingMidStreamDropsTheRoundAndPutsTheActionBack() {
        openSave()
        // A very long action keeps the stream running long enough to stop it partway.
        val action = "沿着山路一直走".repeat(200)
        sendTyped(action)
        val streaming = until { it.contains("text.para.streaming \"3年2月1日，林舟") }
        assertTrue(streaming.contains("思考：林舟在考虑：沿着山路") && streaming.contains("text.btn \"停止\""), streaming)
        val stopped = ConsoleHost.command("tap 停止")
        // Stopping puts the typed action back in the input, leaves the rollback count at 0 and
        // brings the send button back.
        assertTrue(stopped.contains("input.input value=\"$action\"") && stopped.contains("回滚 (0)") && stopped.contains("\"发送\""), stopped)
        // Further waiting does not deliver the rest of the stopped reply.
        assertFalse(ConsoleHost.command("wait 300").contains("一直走。"))
        assertEquals(2, storedSave().getAsJsonArray("chat_history").size())
        // The stopped round was never committed, so nothing was pushed to the stack.
        assertEquals(0, storedStack().size())
    }

    @Test
    fun rollbackUndoesOneRoundThenSaysNothingIsLeft() {
        // A rollback entry shaped as the page stores it: state, memory and history as JSON
        // strings, plus the options.
        val before = JsonObject().apply {
            addProperty("stateJson", state)
            addProperty("memoryJson", "{}")
            addProperty("chatHistoryJson", "[]")
            add("options", JsonArray().apply { add("四处看看") })
        }
        // The stack is stored as a JSON string literal holding a one-entry array.
        openSave(extra = mapOf("game_rollback_stack_ls_t1" to JsonPrimitive("[$before]").toString()))
        val undone = ConsoleHost.command("tap 回滚 (1)")
        assertEquals("已回滚一轮", UniHostState.lastToast)
        // Undoing restores the entry's empty history and its options, and the counter drops to 0.
        assertTrue(!undone.contains("林舟在破庙里醒来。") && undone.contains("\"四处看看\" [") && undone.contains("回滚 (0)"), undone)
        assertEquals(0, storedSave().getAsJsonArray("chat_history").size())
        assertEquals(0, storedStack().size())
        ConsoleHost.command("tap 回滚 (0)")
        // With an empty stack the page only toasts.
        assertEquals("没有可回滚的记录", UniHostState.lastToast)
    }

    @Test
    fun aFailedRoundIsRolledBackOnItsOwn() {
        // No server character has id 9199, so generation fails with the server's message.
        openSave(characterId = 9199)
        sendTyped("推开木门")
        val shown = until { UniHostState.lastToast != null }
        assertEquals("生成失败：角色不存在", UniHostState.lastToast)
        val after = ConsoleHost.render()
        // The failed round is undone on its own: the action is back in the input, the old options
        // remain and nothing was pushed.
        assertTrue(after.contains("input.input value=\"推开木门\"") && after.contains("回滚 (0)") && after.contains("\"推开木门\" ["), shown + after)
        assertEquals(2, storedSave().getAsJsonArray("chat_history").size())
    }

    @Test
    fun sendingNeedsAnActionAndALoadedSaveAndUndoWaitsForTheReply() {
        openSave()
        ConsoleHost.command("tap 发送")
        // An empty input is refused before anything is sent.
        assertEquals("请输入行动内容", UniHostState.lastToast)
        sendTyped("沿着山路一直走".repeat(200))
        ConsoleHost.command("tap 回滚 (1)")
        // Rollback is refused while a reply is still streaming.
        assertEquals("生成中，无法回滚", UniHostState.lastToast)
        ConsoleHost.command("tap 停止")
        // Opening the page with no query leaves no save loaded, so the next send is refused.
        ConsoleHost.command("open /pages/game/play")
        sendTyped("推开木门")
        assertEquals("存档无效，请重新进入", UniHostState.lastToast)
    }

    @Test
    fun aStreamedReplyIsReadFromItsPartialJson() {
        // Builds the extractor from its parts: a finder for where the reply value starts, which
        // uses a whitespace check, and a partial string parser, which uses a hex-digit check.
        val extract = ExtractPartialReplyFn(FindReplyValueStartFn(IsWhitespaceCharRef::invoke)::invoke, GenPagesGamePlayCompanionSetup1ParsePartialJsonString1(IsHexCharRef::invoke)::invoke)
        // Returns null while the reply key itself is incomplete.
        assertEquals(null, extract("{\"rep"))
        // Allows spaces around the colon and decodes \n and \" escapes.
        assertEquals("门开了\n\"风\"", extract("{\"reply\" : \"门开了\\n\\\"风\\\"\",\"options\":[]}"))
        assertEquals("林A", extract("{\"reply\":\"林\\u0041\\u00"))
    }
}
