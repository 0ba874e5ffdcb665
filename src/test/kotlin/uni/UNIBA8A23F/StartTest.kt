/*
 * Checks app start-up: the home tab, the tab labels, tab switching, the two-press back exit, the
 * redirect to sign-in when signed out, and that every registered route renders without errors.
 * Each test starts the app against the test server with empty storage. The route test collects
 * errors through a handler added to UniHostHooks.errorHandlers and always removes it afterwards.
 */
package uni.UNIBA8A23F

import host.ConsoleHost
import io.dcloud.uniapp.extapi.UniHostHooks
import io.dcloud.uniapp.extapi.UniHostState
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uts.HostLoop
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class StartTest {
    private fun start() = ConsoleHost.start(null, mapOf(API_BASE_URL_STORAGE_KEY to AppTestSupport.baseUrl))

    @Test
    fun appStartsOnTheHomeTabSwitchesTabsAndExitsOnASecondBackPress() {
        start()
        assertTrue(ConsoleHost.render().startsWith("[page] pages/index/index"))
        assertEquals(listOf("首页", "角色", "工坊", "我的"), (0..3).map { UniHostState.tabBarItems[it] })
        assertTrue(ConsoleHost.command("open /pages/workshop/browse").startsWith("[page] pages/workshop/browse"))
        assertTrue(ConsoleHost.command("open /pages/index/index").startsWith("[page] pages/index/index"))
        // exited is shared host state, so it is reset before the back presses are counted.
        UniHostState.exited = false
        ConsoleHost.command("back")
        // The first back press on the home page only shows a toast.
        assertEquals(HostLoop.call { t("app.press_again_exit") }, UniHostState.lastToast)
        assertFalse(UniHostState.exited)
        ConsoleHost.command("back")
        assertTrue(UniHostState.exited)
    }

    @Test
    fun aSignedOutUserIsSentToSignIn() {
        start()
        assertTrue(ConsoleHost.command("open /pages/character/list").startsWith("[page] pages/character/list"))
        // Creating a character while signed out leads to the login page.
        assertTrue(ConsoleHost.command("tap 创建角色").startsWith("[page] pages/auth/login"))
    }

    @Test
    fun everyRegisteredRouteOpensWithoutAnError() {
        start()
        val errors = ArrayList<Any?>()
        val onError: (Any?) -> Unit = { errors.add(it) }
        UniHostHooks.errorHandlers.add(onError)
        try {
            // Route paths are read on HostLoop from the app's route table.
            val paths = HostLoop.call { __uniRoutes.map { it.path } }
            // The app registers 27 routes.
            assertEquals(27, paths.size)
            for (p in paths) {
                val shown = ConsoleHost.command("open /$p")
                // A page fails if its output has a render-error or host marker; the path and
                // output go into the message.
                assertFalse(shown.contains("[render error]") || shown.contains("[host]"), "$p:\n$shown")
            }
            assertEquals(emptyList<Any?>(), errors)
        } finally {
            // The handler is removed even on failure so it doesn't collect other tests' errors.
            UniHostHooks.errorHandlers.remove(onError)
        }
    }
}
