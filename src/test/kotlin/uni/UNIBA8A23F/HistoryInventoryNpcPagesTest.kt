/*
 * Checks the history, inventory and NPC pages against one local save, ls_pages13, opened without a
 * token. open seeds storage with the base URL and the save, resets the last toast, and opens the
 * page by local id. stored reads a field of that save back through getLocalSave on the host loop
 * and stringifies it, so assertions see what the page wrote. The last test builds the NPC affinity
 * colour function from its parts and checks it directly.
 */
package uni.UNIBA8A23F

import host.ConsoleHost
import io.dcloud.uniapp.extapi.UniHostState
import io.dcloud.uniapp.extapi.env
import io.dcloud.uts.HostLoop
import io.dcloud.uts.JSON
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.io.File
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemFail

class HistoryInventoryNpcPagesTest {
    private val id = "ls_pages13"

    /** Starts the app with one local save holding a story, a bag and NPCs, and opens the page on it. */
    private fun open(page: String, chat: String = """[{"role":"user","content":"look"},{"role":"assistant","content":"A misty valley."},
        {"role":"user","content":"north"},{"role":"assistant","content":"{\"reply\":\"A river.\"}"},{"role":"assistant","content":"  "}]"""): String {
        // Potion ×3 is a plain item and Sword an unequipped piece of equipment; Grom's affinity is
        // the string "10", which the NPC page still shows as a number.
        val state = """{"背包":{"物品":[{"名称":"Potion","数量":3,"类型":"物品"},{"名称":"Sword","数量":1,"类型":"装备","已装备":false}]},
            "NPC":{"列表":[{"名字":"Lina","与玩家关系":"friend","好感度":80},{"名字":"Grom","身份":"bandit","好感度":"10"}]}}"""
        // Shown with no memory field, and the name contains a space, which the export file name
        // turns into an underscore.
        val save = """[{"local_id":"$id","character_id":1,"name":"My Save","chat_history":$chat,"game_state":$state}]"""
        ConsoleHost.start(null, mapOf(API_BASE_URL_STORAGE_KEY to AppTestSupport.baseUrl, LOCAL_SAVES_KEY to save))
        UniHostState.lastToast = null
        return ConsoleHost.command("open /pages/game/$page?local_id=$id")
    }

    private fun stored(key: String): String = HostLoop.call { JSON.stringify(readField(getLocalSave(id), key)) }!!

    @Test
    fun historyListsTheStoryAndDeletesAnEntryAfterAConfirm() {
        val shown = open("history")
        // The history lists assistant replies only; the JSON-wrapped reply is shown as its reply
        // text and the user lines are left out.
        assertTrue(shown.contains("\"A misty valley.\"") && shown.contains("\"A river.\""), shown)
        assertFalse(shown.contains("look"))
        // Element 3 is the delete control whose confirm, once accepted, removes the misty-valley
        // entry.
        ConsoleHost.command("tap 3")
        ConsoleHost.command("modal cancel")
        ConsoleHost.command("tap 3")
        val after = ConsoleHost.command("modal ok")
        assertFalse(after.contains("misty"), after)
        assertEquals("已删除", UniHostState.lastToast)
        assertFalse(stored("chat_history").contains("misty"))
        // Deleting that entry leaves the other turns, including the user line "north", in the
        // save.
        assertTrue(stored("chat_history").contains("north"))
    }

    @Test
    fun historyExportsATextFileAndSharesItACancelStaysSilent() {
        open("history")
        val prompt = ConsoleHost.command("tap 导出")
        // The share prompt prints the written file's path.
        val path = Regex("\\[share] file: (\\S+)").find(prompt)!!.groupValues[1]
        // The file is named after the save, with the space turned into an underscore, followed by
        // a date stamp and a time stamp.
        assertTrue(Regex("My_Save_\\d{8}_\\d{6}\\.txt").matches(path.removePrefix(env.USER_DATA_PATH)), path)
        // Replies are numbered and separated by blank lines, and the blank assistant entry is
        // dropped.
        assertEquals("剧情回顾\n\n1. A misty valley.\n\n2. A river.\n\n", File(path).readText())
        File(path).delete()
        // Cancelling the share sheet raises no toast.
        ConsoleHost.command("sheet -1")
        assertNull(UniHostState.lastToast)
        ConsoleHost.command("tap 导出")
        assertFalse(ConsoleHost.command("sheet 0").contains("[share]"))
        assertNull(UniHostState.lastToast)
        // A failure with code -1 and the message "fail" does not count as a user cancel.
        assertFalse(GenPagesGameHistory.`setup$lambda$12$gen_isShareCanceled_fn`(ShareWithSystemFail(-1, "fail")))
    }

    @Test
    fun exportingAnEmptyHistoryOnlySaysSo() {
        // With an empty history the export only toasts and writes no share.
        val shown = open("history", "[]")
        assertTrue(shown.contains("暂无剧情记录"), shown)
        assertFalse(ConsoleHost.command("tap 导出").contains("[share]"))
        assertEquals("暂无可导出的剧情", UniHostState.lastToast)
    }

    @Test
    fun inventoryEquipsByTabAndWornEquipmentCannotBeDiscarded() {
        open("panel_inventory")
        // Element 4 is the equipment tab, which hides the Potion.
        val equipTab = ConsoleHost.command("tap 4")
        assertFalse(equipTab.contains("Potion"), equipTab)
        ConsoleHost.command("tap Sword")
        assertTrue(ConsoleHost.command("tap 6").contains("Sword ×1（已装备）"))
        assertTrue(stored("game_state").contains("\"已装备\":true"))
        ConsoleHost.command("tap 丢弃")
        // Equipped items cannot be discarded until they are taken off.
        assertEquals("请先卸下该装备", UniHostState.lastToast)
        ConsoleHost.command("tap 卸下")
        assertTrue(stored("game_state").contains("\"已装备\":false"))
    }

    @Test
    fun inventoryUsesAndDiscardsWithinTheCountAndWritesTheSave() {
        open("panel_inventory")
        ConsoleHost.command("tap Potion")
        // Three taps of + from 1 stop at the count of 3; one − gives "2 / 3".
        repeat(3) { ConsoleHost.command("tap +") }
        assertTrue(ConsoleHost.command("tap -").contains("\"2 / 3\""))
        // Using 2 of the 3 leaves Potion ×1 in the bag and in the save.
        assertTrue(ConsoleHost.command("tap 使用").contains("Potion ×1"))
        assertEquals("已使用 Potion ×2", UniHostState.lastToast)
        assertTrue(stored("game_state").contains("\"名称\":\"Potion\",\"数量\":1"))
        ConsoleHost.command("tap Potion")
        ConsoleHost.command("tap 丢弃")
        // Discarding the last Potion removes its entry entirely.
        assertFalse(ConsoleHost.command("modal ok").contains("Potion"))
        assertFalse(stored("game_state").contains("Potion"))
    }

    @Test
    fun npcPanelListsAffinityShowsOneAndDeletesItFromTheSave() {
        val shown = open("panel_npc")
        assertTrue(shown.contains("Lina · friend") && shown.contains("好感度 10"), shown)
        assertTrue(ConsoleHost.command("tap Grom").contains("身份：bandit"))
        ConsoleHost.command("tap 删除此NPC")
        assertFalse(ConsoleHost.command("modal ok").contains("Grom"))
        // Removing Grom keeps the 列表 wrapper and Lina's entry unchanged.
        assertEquals("""{"列表":[{"名字":"Lina","与玩家关系":"friend","好感度":80}]}""", HostLoop.call { JSON.stringify(readField(readField(getLocalSave(id), "game_state"), "NPC")) })
    }

    @Test
    fun affinityColoursRunFromRedToGreenWithinZeroToHundred() {
        // Builds the colour function the page uses from its clamp, mix and channel parts.
        val clamp = GenPagesGamePanelNpcCompanionSetup1ClampAffinity1(GenPagesGamePanelNpcCompanionSetup1ToSafeAffinity1::invoke)
        val colour = GenPagesGamePanelNpcCompanionSetup1AffinityColor1(clamp::invoke, GenPagesGamePanelNpcCompanionSetup1MixColor1(GenPagesGamePanelNpcCompanionSetup1MixChannel1::invoke)::invoke)
        // Worked values: -5 clamps to 0 (red), "50" is parsed to the midpoint colour, 100 and a
        // clamped 150 give green, and a non-number "abc" counts as 0 (red).
        assertEquals(listOf("rgb(217,83,79)", "rgb(135,138,111)", "rgb(52,192,143)", "rgb(52,192,143)", "rgb(217,83,79)"), listOf<Any?>(-5, "50", 100, 150, "abc").map { colour(it) })
        // NaN becomes 0 rather than propagating into the colour.
        assertEquals(0, GenPagesGamePanelNpc.`setup$lambda$22$gen_toSafeAffinity_fn`(Double.NaN).toInt())
    }
}
