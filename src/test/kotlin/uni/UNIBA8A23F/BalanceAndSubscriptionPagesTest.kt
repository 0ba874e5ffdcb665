/*
 * Drives the balance and subscription pages through ConsoleHost commands such as open, tap, input
 * and wait. Each test checks the rendered text and toasts, and also the server's own users, orders
 * and usage logs. Every test signs up a new user, so myOrders can filter the shared server store
 * by that user's id without seeing other tests' orders. Payment runs asynchronously: the app polls
 * order status while the test marks orders paid on the server. until and awaitToast let the app
 * keep running until the expected state appears.
 */
package uni.UNIBA8A23F

import com.google.gson.JsonObject
import host.ConsoleHost
import io.dcloud.uniapp.extapi.UniHostState
import io.dcloud.uniapp.extapi.UniStorage
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class BalanceAndSubscriptionPagesTest {
    private val server get() = AppTestSupport.server
    /**
     * Set by startSignedIn, and every server lookup in the test depends on it.
     */
    private var userId = 0

    /** Signs a new user up through the app's own sign-up call and starts the app with the storage that call left. */
    private fun startSignedIn() {
        val user = AppTestSupport.signUp()
        userId = user.userId
        ConsoleHost.start(null, mapOf(API_BASE_URL_STORAGE_KEY to AppTestSupport.baseUrl) + user.storage)
        // Drops toasts from sign-up and start-up, so assertions see only the toasts this test
        // causes.
        UniHostState.toasts.clear()
    }

    /**
     * Keeps only this user's orders of the given order_type, such as recharge or subscription.
     */
    private fun myOrders(type: String) = server.orders.values.filter { it.get("user_id").asInt == userId && it.get("order_type").asString == type }

    /** Lets the app run until the condition holds. */
    private fun until(what: String, cond: () -> Boolean): String {
        // The condition is checked before each 100 ms wait, so a state that already holds costs
        // nothing. After 50 misses, about five seconds of app time, the test fails and the message
        // lists the toasts shown so far.
        repeat(50) { if (cond()) return ConsoleHost.render(); ConsoleHost.command("wait 100") }
        throw AssertionError("$what; toasts ${UniHostState.toasts}")
    }

    /**
     * Returns the rendered page once the toast has appeared, so callers can assert on the page in
     * the same call.
     */
    private fun awaitToast(text: String) = until("no toast $text") { UniHostState.toasts.contains(text) }

    /** Taps the link printed on the line after the order row. */
    private fun tapLinkAfter(shown: String, row: String) =
        ConsoleHost.command("tap " + shown.lines().let { it[it.indexOfFirst { l -> row in l } + 1] }.substringAfterLast('[').trimEnd(']'))

    /**
     * Creates an order straight through an app API call, skipping the page, and reads its order_no
     * from the settled result with readString.
     */
    private fun newOrder(create: () -> io.dcloud.uts.UTSPromise<Any>) = readString(AppTestSupport.settle(create).getOrThrow(), "order_no")

    @Test
    fun balancePageShowsQuotaAndSavesAMovedDeductionSource() {
        startSignedIn()
        val shown = ConsoleHost.command("open /pages/profile/balance")
        assertTrue(shown.contains("余额(织币)：0 织币") && shown.contains("每日免费：30（每日重置）") && shown.contains("订阅额度：0 · 未订阅"), shown)
        // The first ↓ moves the top deduction source down, which brings 订阅额度 to first place. The
        // saved order on the server must then read sub,free,balance.
        assertTrue(ConsoleHost.command("tap ↓").contains("1. 订阅额度"))
        assertEquals("sub,free,balance", server.users[userId]!!.get("deduct_order").asString)
    }

    @Test
    fun presetAlipayRechargeCreatesAnOrderThatStaysUnpaid() {
        startSignedIn()
        ConsoleHost.command("open /pages/profile/balance")
        val presets = ConsoleHost.command("tap 1")
        assertTrue(presets.contains("¥6 → 60 织币") && presets.contains("¥328 → 3280 织币"), presets)
        val sheet = ConsoleHost.command("tap ¥68 → 680")
        assertTrue(sheet.contains("¥68.00") && sheet.contains("支付宝 充值") && sheet.contains("微信支付 充值"), sheet)
        ConsoleHost.command("tap 支付宝 充值")
        // This host cannot open Alipay, so the app keeps the order and the poll reports it unpaid.
        // Both toasts are expected.
        awaitToast("订单尚未支付，可在订单列表中继续支付")
        assertTrue(UniHostState.toasts.contains("无法打开支付宝，订单已保留，可稍后继续支付"))
        val order = myOrders("recharge").single()
        // The amount is stored in yuan, so the ¥68 preset becomes amount 68 with channel alipay
        // and status pending.
        assertEquals(listOf("68", "alipay", "pending"), listOf("amount", "channel", "status").map { order.get(it).asString })
    }

    @Test
    fun customAmountMustBeOneToTenThousandYuanAndIsRoundedToTheCent() {
        startSignedIn()
        ConsoleHost.command("open /pages/profile/balance")
        ConsoleHost.command("tap 1")
        ConsoleHost.command("tap 自定义金额")
        val input = ConsoleHost.find("充值金额（元）")
        // The four bad inputs are empty, below 1, above 10000 and non-numeric. Each one leaves the
        // dialog open, with its input still shown, and gives exactly the one range toast.
        for (bad in listOf("", "0.5", "10001", "abc")) {
            UniHostState.toasts.clear()
            ConsoleHost.command("input $input $bad")
            assertTrue(ConsoleHost.command("tap 确定").contains("充值金额（元）"))
            assertEquals(listOf("请输入 1-10000 元的充值金额"), UniHostState.toasts.toList(), bad)
        }
        // The presets pay ten 织币 per yuan (¥6 → 60), so 12.345 previews as 123 织币. Confirming
        // rounds the amount to ¥12.35.
        assertTrue(ConsoleHost.command("input $input 12.345").contains("123 织币"))
        assertTrue(ConsoleHost.command("tap 确定").contains("¥12.35"))
        // Cancelling closes the payment sheet, and the next line checks that no recharge order was
        // created.
        assertTrue(ConsoleHost.command("tap 取消").lines().none { it.contains("支付宝 充值") })
        assertEquals(emptyList<JsonObject>(), myOrders("recharge"))
    }

    @Test
    fun wechatRechargePaidWhileItIsPolledCreditsTheBalance() {
        startSignedIn()
        ConsoleHost.command("open /pages/profile/balance")
        ConsoleHost.command("tap 1")
        ConsoleHost.command("tap ¥30 → 300")
        ConsoleHost.command("tap 微信支付 充值")
        assertTrue(server.markOrderPaid(myOrders("recharge").single().get("order_no").asString)) // paid between two status queries
        // requestPayment still fails on this host, as the next line shows. The balance is credited
        // only because the status poll sees the order paid on the server: 300 织币 for ¥30.
        assertTrue(awaitToast("充值成功").contains("余额(织币)：300 织币"))
        assertTrue(UniHostState.toasts.contains("requestPayment:fail no payment app on this host"))
    }

    @Test
    fun unpaidRechargeOrdersAreListedAndOneIsPaidAgain() {
        startSignedIn()
        // The order is created before the page opens, so the page's first load lists it as
        // pending.
        val no = newOrder { createWechatRechargeOrder(8) }
        val listed = ConsoleHost.command("open /pages/profile/balance")
        assertTrue(listed.contains("充值余额 ▾") && listed.contains("¥8.00 微信支付 待支付"), listed)
        tapLinkAfter(listed, "¥8.00 微信支付 待支付")
        assertTrue(server.markOrderPaid(no))
        awaitToast("充值成功")
        until("order not shown paid") { ConsoleHost.render().contains("¥8.00 微信支付 已支付") }
        // Paying again reuses the existing order, so the user still has exactly one recharge
        // order.
        assertEquals(1, myOrders("recharge").size)
    }

    @Test
    fun payingAgainAnOrderPaidMeanwhileShowsTheServerMessageAndRefreshesTheList() {
        startSignedIn()
        val no = newOrder { createAlipayRechargeOrder(6) }
        val listed = ConsoleHost.command("open /pages/profile/balance")
        // The order is paid before its link is tapped, so the server refuses the second payment.
        assertTrue(server.markOrderPaid(no))
        val shown = tapLinkAfter(listed, "¥6.00 支付宝 待支付")
        assertTrue(shown.contains("¥6.00 支付宝 已支付"), shown)
        assertEquals("订单不存在或已支付", UniHostState.lastToast)
        // The server's refusal is shown in place of the unpaid notice, and the list is reloaded to
        // show the order as paid.
        assertFalse(UniHostState.toasts.contains("订单尚未支付，可在订单列表中继续支付"))
    }

    @Test
    fun usageLogsComeTwentyAPageAndFilterByType() {
        startSignedIn()
        // Every fifth log (5, 10, 15, 20, 25) is of type tool, which gives five tool rows among
        // twenty-five.
        for (i in 1..25) {
            server.usageLogs += com.google.gson.JsonParser.parseString("""{"id":${90000 + i},"user_id":$userId,"usage_type":"${if (i % 5 == 0) "tool" else "chat"}","model_name":"m$i",
                "input_tokens":$i,"output_tokens":1,"cost":1,"payment_method":"free","created_at":"2025-03-04T05:06:07"}""").asJsonObject
        }
        val first = ConsoleHost.command("open /pages/profile/balance")
        // The first page holds twenty of the twenty-five logs.
        assertEquals(20, first.lines().count { it.contains(" tokens -1 织币（免费）") })
        // m25, the last one seeded, is on the first page. Its created_at is shown as yyyy-MM-dd
        // HH:mm, and its tool type appears as 工具.
        assertTrue(first.contains("2025-03-04 05:06 工具 m25 25/1 tokens -1 织币（免费）"), first)
        val all = ConsoleHost.command("tap 加载更多")
        assertEquals(25, all.lines().count { it.contains(" tokens -") })
        // After the last five rows load there is nothing more to fetch, so the 加载更多 button is
        // gone.
        assertFalse(all.contains("加载更多"))
        // The first tap on 工具 filters the list to the five tool logs, and a second tap lifts the
        // filter and shows all 25 rows again.
        assertEquals(5, ConsoleHost.command("tap 工具").lines().count { it.contains(" tokens -") })
        assertEquals(25, ConsoleHost.command("tap 工具").lines().count { it.contains(" tokens -") })
    }

    @Test
    fun pricingListsEachUsageTypeAndARowTappedBecomesThePreferredProvider() {
        startSignedIn()
        val shown = ConsoleHost.command("open /pages/profile/balance")
        assertTrue(shown.contains("○ stand-in-text · 2 织币/次 · 默认") && shown.contains("○ stand-in-text · 免费 · 默认"), shown)
        // Tapping the startup row priced at 2 per use marks it with ● and stores its provider id,
        // 2, as a number under preferred_provider_startup.
        val tapped = ConsoleHost.command("tap 开局 · 次 2")
        assertTrue(tapped.contains("● stand-in-text · 2 织币/次 · 默认"), tapped)
        assertEquals("已设为偏好模型", UniHostState.lastToast)
        assertEquals(2, (UniStorage.get("preferred_provider_startup") as Number).toInt())
    }

    @Test
    fun subscriptionShowsPlansAndTheCurrentStateAndBuyingIsClosed() {
        startSignedIn()
        val shown = ConsoleHost.command("open /pages/profile/subscription")
        assertTrue(shown.contains("当前状态：尚未开通会员") && shown.contains("月度会员 · 30天 · ¥30.00 · 每月额度 1000"), shown)
        assertTrue(shown.contains("订阅购买暂未开放：支付接口接入中"), shown)
        // Selecting a plan only marks it as chosen.
        assertTrue(ConsoleHost.command("tap 年度会员").contains("link.on \"年度会员"))
        val after = ConsoleHost.command("tap 立即开通")
        assertEquals(listOf("订阅购买暂未开放"), UniHostState.toasts.toList())
        // With buying closed, the tap gives a single toast and opens no payment sheet, and the
        // next line checks that no subscription order was made.
        assertTrue(after.lines().none { it.contains(".sheet") })
        assertEquals(emptyList<JsonObject>(), myOrders("subscription"))
    }

    @Test
    fun subscriptionOrdersShowThreeUntilExpandedAndOnePaidWhilePolledOpensTheMembership() {
        startSignedIn()
        // Four monthly orders are created, and the last one is kept as the newest.
        val newest = (1..4).map { newOrder { createAlipaySubscriptionOrder("month") } }.last()
        val listed = ConsoleHost.command("open /pages/profile/subscription")
        // The collapsed list, marked ▸, shows three of the four pending orders, and tapping its
        // header shows all four.
        assertEquals(3, listed.lines().count { it.contains("¥30.00 待支付") })
        assertTrue(listed.contains("订阅订单 ▸"), listed)
        assertEquals(4, ConsoleHost.command("tap 订阅订单").lines().count { it.contains("¥30.00 待支付") })
        ConsoleHost.command("tap 继续支付")
        // Only the newest order is marked paid, so the success toast can arrive only if the 继续支付
        // tapped above polls that order.
        assertTrue(server.markOrderPaid(newest))
        awaitToast("开通成功")
        val after = until("order not shown paid") { ConsoleHost.render().contains("¥30.00 已支付") }
        // Opening the membership changes the state to 月卡会员 and sets the subscription quota to the
        // plan's 1000.
        assertTrue(after.contains("当前状态：月卡会员") && after.contains("订阅额度：1000") && after.contains("¥30.00 已支付"), after)
        assertTrue(UniHostState.toasts.contains("无法打开支付宝，订单已保留，可稍后继续支付"))
    }
}
