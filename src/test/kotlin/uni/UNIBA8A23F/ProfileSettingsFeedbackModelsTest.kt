/*
 * Drives the profile settings, feedback and model pages through ConsoleHost text commands and
 * checks the results in three places: the rendered page text, UniStorage and the in-process test
 * server's stores. Each test first calls startSignedIn or ConsoleHost.start, because every command
 * works on the app that start launched. tr reads the app's own translations, so the assertions
 * keep matching after a test switches the language. handler and groups cut numbered handlers and
 * per-group sections out of the rendered text, which feed later input and tap commands.
 */
package uni.UNIBA8A23F

import host.ConsoleHost
import io.dcloud.uniapp.extapi.ConsolePrompts
import io.dcloud.uniapp.extapi.UniHostState
import io.dcloud.uniapp.extapi.UniStorage
import io.dcloud.uts.HostLoop
import io.dcloud.uts.JSON
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ProfileSettingsFeedbackModelsTest {
    private val server get() = AppTestSupport.server
    /**
     * Looks the key up through the app's own t inside HostLoop.call, so after a language switch tr
     * returns the new language's text.
     */
    private fun tr(key: String) = HostLoop.call { t(key) }
    private fun cmd(line: String) = ConsoleHost.command(line)
    /**
     * Takes the first rendered line containing cls and returns the bracketed number on it; for
     * example a line with "reply-input" ending in "[12]" yields "12", which input and tap commands
     * then address.
     */
    private fun handler(page: String, cls: String) = Regex("$cls[^\\n]*\\[(\\d+)]").find(page)!!.groupValues[1]

    /** Signs a new user up through the server, then starts the app holding the token and userInfo as sign-in stores them. */
    private fun startSignedIn(vararg seed: Pair<String, String>): Int {
        val user = AppTestSupport.signUp()
        // Later maps in this plus chain replace earlier keys, so a seed pair can override a value
        // from the signed-up storage or the base URL.
        ConsoleHost.start(null, user.storage + mapOf(API_BASE_URL_STORAGE_KEY to AppTestSupport.baseUrl) + seed)
        return user.userId
    }

    @Test
    fun settingsSwitchThemeAndLanguageAndShowAbout() {
        startSignedIn()
        assertFalse(cmd("open /pages/profile/settings").contains("profile-settings-page.dark"))
        cmd("tap " + tr("settings.theme_mode"))
        // Sheet option 1 of the theme picker is dark, and the page root then carries the dark
        // class.
        assertTrue(cmd("sheet 1").contains("profile-settings-page.dark"))
        assertEquals("dark", UniStorage.get("theme_mode"))
        cmd("tap " + tr("settings.language"))
        // The title is compared with tr after the switch, which now yields the English text
        // because LOCALE_KEY holds en-US.
        assertTrue(cmd("sheet 1").contains("\"" + tr("settings.title") + "\""))
        assertEquals("en-US", UniStorage.get(LOCALE_KEY))
        cmd("tap " + tr("settings.about_worldloom"))
        assertTrue(ConsolePrompts.pending()!!.contains("Worldloom v" + getAppVersionName()))
        cmd("modal ok")
        cmd("tap " + tr("settings.language"))
        cmd("sheet 0")
        assertEquals("zh-CN", UniStorage.get(LOCALE_KEY))
    }

    @Test
    fun clearingTheCacheAsksFirstAndKeepsTheSignIn() {
        // The settings seed goes through JSON.stringify, so the raw stored text is a JSON string
        // that wraps the settings JSON rather than a bare object.
        startSignedIn("local_saves_v1" to "[{\"local_id\":\"a\"}]", "subscribed_world_ids" to "[3]",
            "profile_local_settings_v1" to JSON.stringify("{\"notify_story\":false,\"notify_ticket\":true}")!!)
        val page = cmd("open /pages/profile/settings")
        // With notify_story false, the page shows at least one switch labelled with the disabled
        // text.
        assertTrue(page.contains("\"" + tr("settings.disabled") + "\""))
        cmd("tap " + tr("settings.clear_cache"))
        cmd("modal cancel")
        // Cancelling the confirmation leaves storage untouched, so the subscribed ids still parse
        // back as an array starting with 3.
        assertEquals(3, (UniStorage.get("subscribed_world_ids") as io.dcloud.uts.UTSArray<*>)[0])
        cmd("tap " + tr("settings.clear_cache"))
        cmd("modal ok")
        assertEquals(tr("settings.cleared"), UniHostState.lastToast)
        // Each cleared key reads back as an empty string, while the sign-in token survives.
        assertEquals(listOf("", "", ""), listOf("local_saves_v1", "subscribed_world_ids", "profile_local_settings_v1").map { UniStorage.get(it) })
        assertTrue((UniStorage.get("token") as String).isNotEmpty())
    }

    @Test
    fun aNewerVersionOnTheServerIsOfferedAtStart() {
        // Raising the served version before start lets the start-up check find a newer release.
        server.appVersion.addProperty("version", "9.0.0")
        server.appVersion.addProperty("versionCode", 900)
        try {
            ConsoleHost.start(null, mapOf(API_BASE_URL_STORAGE_KEY to AppTestSupport.baseUrl))
            // The check runs after start, so the test waits 2500 ms for the prompt to appear.
            cmd("wait 2500")
            assertTrue(ConsolePrompts.pending()!!.contains("v9.0.0"))
            cmd("modal cancel")
        } finally {
            // versionCode is put back to 0 even if an assertion fails, because the server object
            // is shared with other tests.
            server.appVersion.addProperty("versionCode", 0)
        }
    }

    @Test
    fun feedbackTicketIsCreatedOpenedRepliedAndClosed() {
        val userId = startSignedIn()
        cmd("open /pages/profile/feedback")
        cmd("tap " + tr("feedback.submit"))
        // Submitting with empty title and content is refused locally with a toast.
        assertEquals(tr("feedback.require_title_content"), UniHostState.lastToast)
        cmd("input 1 头像上传失败")
        cmd("input 2 选图后无反应")
        cmd("tap " + tr("feedback.priority_urgent"))
        cmd("tap " + tr("feedback.submit"))
        // Exactly one ticket on the server must belong to this user.
        val ticket = server.tickets.values.single { it.get("user_id").asInt == userId }
        // Choosing the urgent priority is stored as priority 1.
        assertEquals(1, ticket.get("priority").asInt)
        var page = cmd("tap 头像上传失败")
        assertTrue(page.contains("\"选图后无反应\"") && page.contains("sheet-status.is-open"))
        cmd("tap " + tr("feedback.send_reply"))
        assertEquals(tr("feedback.require_reply"), UniHostState.lastToast)
        // The reply field's handler number is read from the page, not hard-coded.
        cmd("input " + handler(page, "reply-input") + " 安卓 14 上出现")
        page = cmd("tap " + tr("feedback.send_reply"))
        assertEquals("安卓 14 上出现", server.replies[ticket.get("id").asInt]!!.single().get("content").asString)
        assertTrue(page.contains("\"" + tr("feedback.my_reply") + "\""))
        page = cmd("tap " + tr("feedback.close_ticket"))
        assertEquals("closed", ticket.get("status").asString)
        assertTrue(page.contains("sheet-status.is-closed") && page.contains("ticket-status.is-closed"))
        cmd("input " + handler(page, "reply-input") + " 再补充一句")
        cmd("tap " + tr("feedback.send_reply"))
        assertEquals(tr("feedback.closed_notice"), UniHostState.lastToast)
        // After the ticket is closed, the reply is refused with a toast, and the server still
        // holds only the first reply.
        assertEquals(1, server.replies[ticket.get("id").asInt]!!.size)
    }

    @Test
    fun aTicketGoneFromTheServerShowsItsErrorAndNoSheet() {
        val userId = startSignedIn()
        cmd("open /pages/profile/feedback")
        cmd("input 1 会消失的工单")
        cmd("input 2 内容")
        cmd("tap " + tr("feedback.submit"))
        // The ticket is deleted on the server after the list has loaded, so tapping the stale
        // entry hits a missing record.
        server.tickets.values.removeIf { it.get("user_id").asInt == userId }
        assertFalse(cmd("tap 会消失的工单").contains("sheet-mask"))
        assertEquals("工单不存在", UniHostState.lastToast)
    }

    /**
     * Splits the page at each group section and drops the text before the first one, so index 0 is
     * the first group.
     */
    private fun groups(page: String) = page.split("view.group-section").drop(1)

    @Test
    fun modelsListPricingAndKeepThePreferredModelPerUse() {
        startSignedIn()
        val page = cmd("open /pages/profile/models")
        assertEquals(listOf("对话", "启动", "工具", "嵌入"), groups(page).map { Regex("group-title \"(.*)\"").find(it)!!.groupValues[1] })
        assertTrue(groups(page)[3].contains("\"免费\"") && groups(page)[1].contains("\"2 币/次\""))
        cmd("tap " + handler(groups(page)[1], "model-item"))
        // Tapping the first model handler in the second group (启动) stores that model's id, 2,
        // under the startup preference.
        assertEquals(2, (UniStorage.get("preferred_provider_startup") as Number).toInt())
        cmd("back")
        val again = cmd("open /pages/profile/models")
        // Reopening the page reads the preference back, so only the startup group shows a selected
        // radio.
        assertEquals(listOf(false, true, false, false), groups(again).map { it.contains("mi-radio-dot") })
    }

    @Test
    fun storedPreferencesCountOnlyAsPositiveNumbersOrNumericText() {
        // Seeds are raw storage text: a JSON string "1", a JSON string "abc" and the number -4.
        startSignedIn("preferred_provider_chat" to "\"1\"", "preferred_provider_tool" to "\"abc\"", "preferred_provider_embedding" to "-4")
        val page = cmd("open /pages/profile/models")
        // Only the numeric text "1" counts as a choice; "abc" and -4 are ignored.
        assertEquals(listOf(true, false, false, false), groups(page).map { it.contains("mi-radio-dot") })
        // Groups without a valid preference show the default tag instead.
        assertEquals(listOf(false, true, true, true), groups(page).map { it.contains("mi-default-tag") })
    }
}
