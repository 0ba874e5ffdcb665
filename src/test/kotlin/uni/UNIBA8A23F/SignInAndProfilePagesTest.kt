/*
 * Tests the sign-in, sign-up, password reset and profile pages by typing and tapping through
 * ConsoleHost and reading results from toasts, UniStorage and the server's user records. start
 * launches the app against the test server with empty storage. startSignedUp then creates the
 * account through the server instead of the form, so a test can go straight to signed-in pages.
 * Form fields and buttons are addressed by their numbered handlers or visible labels, and the real
 * SMS codes are read back from the server through lastSmsCode. Repeated toasts are separated by
 * "wait 800" so that a new toast replaces the last one.
 */
package uni.UNIBA8A23F

import host.ConsoleHost
import io.dcloud.uniapp.extapi.UniHostState
import io.dcloud.uniapp.extapi.UniStorage
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.io.File

class SignInAndProfilePagesTest {
    private val server get() = AppTestSupport.server

    private fun start() = ConsoleHost.start(null, mapOf(API_BASE_URL_STORAGE_KEY to AppTestSupport.baseUrl))
    private fun cmd(line: String) = ConsoleHost.command(line)
    private fun toast() = UniHostState.lastToast
    /**
     * Finds the server's user record by phone; it throws if no user has that phone.
     */
    private fun user(phone: String) = server.users.values.first { it.get("phone").asString == phone }
    /**
     * Calls loginWithPassword directly rather than through the form and returns the response's
     * success flag.
     */
    private fun signsIn(phone: String, password: String) = AppTestSupport.settle { loginWithPassword(LoginParams(phone, password)) }.getOrThrow().success

    /** Starts the app and signs a new user up through the server; returns the phone. */
    private fun startSignedUp(password: String = "pw123456"): String {
        start()
        return AppTestSupport.signUp(password = password, nickname = "旅人").phone
    }

    private fun openLogin(): String = cmd("open /pages/auth/login")

    @Test
    fun signUpSendsACodeCountsDownAndSignsTheNewUserIn() {
        start()
        openLogin()
        cmd("tap 注册")
        cmd("tap 发送验证码")
        // The code button checks the phone first, and with no phone entered it refuses before any
        // request.
        assertEquals("请输入正确的手机号", toast())
        val phone = AppTestSupport.nextPhone()
        cmd("input 3 $phone")
        cmd("input 4 林舟")
        cmd("wait 800")
        // After a code is sent, the button shows a countdown in seconds such as "59s".
        assertTrue(cmd("tap 发送验证码").contains(Regex("\"\\d+s\"")))
        cmd("input 5 000000")
        cmd("input 7 pw123456")
        cmd("input 8 pw123465")
        // Handler 9 is the sign-up submit button; the mismatched confirmation stops the request
        // locally.
        cmd("tap 9")
        assertEquals("两次密码输入不一致", toast())
        cmd("wait 800")
        cmd("input 8 pw123456")
        cmd("tap 9")
        // 000000 is refused by the server as a wrong or expired code.
        assertEquals("验证码错误或已过期", toast())
        cmd("wait 800")
        cmd("input 5 " + server.lastSmsCode(phone))
        cmd("tap 9")
        assertEquals("注册成功", toast())
        assertEquals("林舟", user(phone).get("nickname").asString)
        assertNotEquals("", UniStorage.get("token"))
        // After a successful sign-up, the app moves to the home page on a delay that 1100 ms
        // outlasts.
        assertTrue(cmd("wait 1100").startsWith("[page] pages/index/index"))
    }

    @Test
    fun signInWithPhoneAndPassword() {
        val phone = startSignedUp()
        // Blanking the token makes the login page act as signed out while the account still
        // exists.
        UniStorage.setRaw("token", "")
        openLogin()
        cmd("input 3 $phone")
        cmd("input 4 wrongpw1")
        cmd("tap 6")
        assertEquals("手机号或密码错误", toast())
        cmd("wait 800")
        cmd("input 4 pw123456")
        cmd("tap 6")
        assertEquals("登录成功", toast())
        assertNotEquals("", UniStorage.get("token"))
    }

    @Test
    fun resetPasswordWithAnSmsCodeReturnsToSignInFilledIn() {
        val phone = startSignedUp()
        openLogin()
        cmd("tap 忘记密码？")
        cmd("input 2 $phone")
        cmd("tap 发送验证码")
        // The new password is entered but the SMS code is left empty, so the reset is refused
        // locally.
        cmd("input 5 again777")
        cmd("input 6 again777")
        cmd("tap 重置密码")
        assertEquals("请输入短信验证码", toast())
        cmd("wait 800")
        cmd("input 3 " + server.lastSmsCode(phone))
        cmd("tap 重置密码")
        assertEquals("密码已重置，请用新密码登录", toast())
        val shown = cmd("wait 900")
        // After the reset the form returns to sign-in mode with the phone and the new password
        // already filled in.
        assertTrue(shown.contains("modelValue=\"$phone\"") && shown.contains("value=\"again777\"") && shown.contains("忘记密码？"), shown)
        // The new password is proved by a direct login call, not by the form.
        assertTrue(signsIn(phone, "again777"))
    }

    @Test
    fun agreementAndPrivacyOpenFromTheSignInFooter() {
        start()
        openLogin()
        val agreement = cmd("tap 用户协议")
        assertTrue(agreement.startsWith("[page] pages/profile/user_agreement") && agreement.contains("织界用户协议"), agreement)
        cmd("back")
        val privacy = cmd("tap 隐私政策")
        assertTrue(privacy.startsWith("[page] pages/profile/privacy_policy") && privacy.contains("织界隐私政策"), privacy)
    }

    @Test
    fun profileShowsTheUserUploadsAnAvatarAndLogsOut() {
        val phone = startSignedUp()
        val id = user(phone).get("id").asInt
        val shown = cmd("open /pages/profile/index")
        // The page shows the server's nickname and id and a stat value of 30 for the new account.
        assertTrue(shown.contains("\"旅人\"") && shown.contains("\"ID: $id\"") && shown.contains("text.stat-value \"30\""), shown)
        // 2097153 bytes is one byte past 2 × 1024 × 1024, just over the 2MB limit in the toast.
        val big = File.createTempFile("big", ".png").apply { writeBytes(ByteArray(2097153)); deleteOnExit() }
        cmd("tap 1")
        // The image command answers the chooser that tap 1 opened.
        cmd("image " + big.path)
        assertEquals("头像大小不能超过 2MB", toast())
        val png = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)); deleteOnExit() }
        cmd("tap 1")
        val after = cmd("image " + png.path)
        assertEquals("头像更新成功", toast())
        val avatar = user(phone).get("avatar").asString
        // The saved avatar path is relative, and the page prefixes it with the base URL.
        assertTrue(avatar != "" && after.contains("src=\"" + AppTestSupport.baseUrl + avatar + "\""), after)
        cmd("tap 退出登录")
        // Cancelling the log-out confirmation keeps the token.
        cmd("modal cancel")
        assertNotEquals("", UniStorage.get("token"))
        cmd("tap 退出登录")
        assertTrue(cmd("modal ok").startsWith("[page] pages/auth/login"))
        assertEquals("", UniStorage.get("token"))
    }

    @Test
    fun profileMenuEntriesOpenTheirPages() {
        startSignedUp()
        cmd("open /pages/profile/index")
        for ((entry, route) in listOf("我的余额" to "balance", "订阅管理" to "subscription",
                "模型配置" to "models", "设置" to "settings", "意见反馈" to "feedback", "余额(织币)" to "balance")) {
            // Each menu entry opens its route, and back returns to the profile page; 余额(织币) leads
            // to the same balance page as 我的余额.
            assertTrue(cmd("tap $entry").startsWith("[page] pages/profile/$route"), entry)
            assertTrue(cmd("back").startsWith("[page] pages/profile/index"))
        }
    }

    @Test
    fun accountSecurityChangesNicknamePasswordAndPhone() {
        val phone = startSignedUp()
        cmd("open /pages/profile/account_security")
        // A whitespace-only nickname counts as empty.
        cmd("input 1  ")
        cmd("tap 保存昵称")
        assertEquals("昵称不能为空", toast())
        cmd("input 1 舟行者")
        // A successful save shows the monthly change quota, 2 of 3 left after one change.
        assertTrue(cmd("tap 保存昵称").contains("本月剩余 2 / 3 次"))
        assertEquals("舟行者", user(phone).get("nickname").asString)

        // Handler 4 sends the SMS code for the password change.
        cmd("tap 4")
        cmd("input 3 " + server.lastSmsCode(phone))
        cmd("input 5 newpw888")
        cmd("input 6 newpw889")
        cmd("tap 修改密码")
        assertEquals("两次密码输入不一致", toast())
        cmd("input 6 newpw888")
        cmd("tap 修改密码")
        assertTrue(signsIn(phone, "newpw888"))

        val next = AppTestSupport.nextPhone()
        cmd("input 8 $phone")
        // The same phone is refused before any code is sent.
        cmd("tap 10")
        assertEquals("新手机号不能与当前手机号相同", toast())
        cmd("input 8 $next")
        cmd("tap 10")
        cmd("input 9 000000")
        cmd("tap 更换手机号")
        assertEquals("验证码错误或已过期", toast())
        cmd("input 9 " + server.lastSmsCode(next))
        cmd("tap 更换手机号")
        assertEquals("手机号已更换", toast())
        assertEquals(next, user(next).get("phone").asString)
        // The current phone is shown masked, with the first three and last four digits kept.
        assertTrue(cmd("show").contains("当前手机号 " + next.take(3) + "****" + next.takeLast(4)))
    }

    @Test
    fun signInFormChecksStopBadInputBeforeAnyRequest() {
        start()
        openLogin()
        // 128 is not accepted as a phone prefix, so the check fails locally.
        cmd("input 3 12812345678")
        cmd("input 4 pw123456")
        cmd("tap 6")
        assertEquals("请输入正确的手机号", toast())
        cmd("wait 800")
        cmd("input 3 13712345678")
        cmd("input 4 12345")
        cmd("tap 6")
        assertEquals("密码至少6位", toast())
        cmd("tap 注册")
        val phone = AppTestSupport.nextPhone()
        cmd("input 3 $phone")
        // Twenty-one characters is one past the 20-character nickname limit.
        cmd("input 4 " + "名".repeat(21))
        cmd("input 7 pw123456")
        cmd("wait 800")
        cmd("tap 9")
        assertEquals("昵称不能超过20位", toast())
        cmd("wait 800")
        cmd("input 4 林")
        cmd("tap 9")
        assertEquals("请输入短信验证码", toast())
        // None of these refusals reached the server, so no user exists for the phone.
        assertTrue(server.users.values.none { it.get("phone").asString == phone })
    }

    @Test
    fun theCodeButtonWaitsOutItsCountdownAndAModeSwitchFreesIt() {
        start()
        openLogin()
        cmd("tap 注册")
        val phone = AppTestSupport.nextPhone()
        cmd("input 3 $phone")
        cmd("tap 发送验证码")
        val first = server.lastSmsCode(phone)
        cmd("wait 900")
        // During the countdown, tapping the button again still shows seconds and sends no new
        // code, as the unchanged code proves.
        assertTrue(cmd("tap 6").contains(Regex("\"\\d+s\"")))
        assertEquals(first, server.lastSmsCode(phone))
        cmd("tap 登录")
        // Switching to login and back resets the button text.
        assertTrue(cmd("tap 注册").contains("\"发送验证码\""))
    }

    @Test
    fun balanceFiguresAreCompactedAtTenThousand() {
        // Values under 10000 drop trailing zeros, and 0.00001 shows as "0"; from 10000 up the
        // value is divided by 10000 and suffixed "w", so 15000 becomes "1.5w" and 12345 becomes
        // "1.2345w".
        assertEquals(listOf("3", "12.5", "0", "9999.5", "1w", "1.5w", "1.2345w"),
            listOf(3, 12.5, 0.00001, 9999.5, 10000, 15000, 12345).map { GenPagesProfileIndex.gen_formatBalanceValue_fn(it) })
    }
}
