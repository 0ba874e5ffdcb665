package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.`$on` as uni_on
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToFail
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.parseInt
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

fun changePhone__1(params: ChangePhoneParams): UTSPromise<AuthActionResult> {
    return wrapUTSPromise(suspend w@{
        return@w try {
            val res = await(changePhone(params))
            val user = readField(res, "user")
            // The user from the response is preferred. Otherwise it is reloaded, and fetchUserInfo
            // resolves null instead of throwing.
            if (user != null) {
                saveUserInfo(user)
            } else {
                await(fetchUserInfo())
            }
            val notice = readStringField(res, "notice")
            val ok = readBool(res, "ok")
            AuthActionResult(ok = ok, notice = notice)
        } catch (e: Throwable) {
            // Any failure from changePhone or saving the user becomes ok=false with the extracted
            // message.
            AuthActionResult(ok = false, notice = extractErrorMessage__1(e))
        }
    })
}

fun registerWithSmsCode(params: RegisterByCodeParams): UTSPromise<AuthActionResult> {
    return wrapUTSPromise(suspend w@{
        // This is declared outside the try so the catch can tell whether a token was already read.
        var token = ""
        try {
            val res = await(registerByCode(params))
            val rawData = toPlainData(res)
            token = readTokenFromLoginResponse(rawData)
            // Without a token, registration fails with an empty notice and nothing is saved.
            if (token == "") {
                try {
                    // Stringifying the response may throw, so a plain message is logged instead.
                    console.log("[auth.registerByCode] empty token, response=" + JSON.stringify(rawData))
                } catch (_e: Throwable) {
                    console.log("[auth.registerByCode] empty token, response stringify failed")
                }
                return@w AuthActionResult(ok = false, notice = "")
            }
            saveToken(token)
            // token 已保存后，后续步骤出错不再把注册判定为失败
            try {
                val user = readField(rawData, "user")
                if (user != null) {
                    saveUserInfo(user)
                }
            } catch (_e: Throwable) {
                console.log("[auth.registerByCode] saveUserInfo failed, will fetchUserInfo")
            }
            try {
                // User info is fetched only when the response had no usable user, or saving it
                // failed.
                if (userState.userInfo == null) {
                    await(fetchUserInfo())
                }
            } catch (_e: Throwable) {
                console.log("[auth.registerByCode] fetchUserInfo failed")
            }
            var notice = ""
            // If the notice cannot be read, it stays empty and does not affect success.
            try {
                notice = readStringField(rawData, "notice")
            } catch (_e: Throwable) {
            }
            return@w AuthActionResult(ok = true, notice = notice)
        } catch (e: Throwable) {
            // token 已拿到时按注册成功处理
            if (token != "") {
                console.log("[auth.registerByCode] post-token exception, token ok")
                return@w AuthActionResult(ok = true, notice = "")
            }
            try {
                console.log("[auth.registerByCode] exception_raw=" + JSON.stringify(e))
            } catch (_e: Throwable) {
                console.log("[auth.registerByCode] exception=<unknown>")
            }
            return@w AuthActionResult(ok = false, notice = extractErrorMessage__1(e))
        }
    })
}

fun fetchUserInfo(): UTSPromise<Any?> {
    return wrapUTSPromise(suspend w@{
        try {
            // Errors are swallowed here, and callers get null instead of a rejection.
            val data = await(getUserInfo())
            saveUserInfo(data)
            return@w data
        } catch (_err: Throwable) {
            return@w null
        }
    })
}

fun logout() {
    userState.token = ""
    userState.userInfo = null
    userState.isLogin = false
    clearCharactersCache(true)
    clearRuntimeToken()
    uni_removeStorageSync("token")
    uni_removeStorageSync("userInfo")
    // reLaunch clears the page stack, so no signed-in page stays reachable after logout.
    reLaunch(ReLaunchOptions(url = "/pages/auth/login"))
}

fun checkLogin(): Boolean {
    if (!userState.isLogin) {
        navigateTo(NavigateToOptions(
            url = "/pages/auth/login",
            fail = fun(_err: NavigateToFail){
                // If pushing the login page fails, it is opened with reLaunch instead.
                reLaunch(ReLaunchOptions(url = "/pages/auth/login"))
            }
        ))
        // This returns at once, without waiting for the navigation.
        return false
    }
    return true
}

// 由 appListenersBound 门控，避免重复订阅 app 级事件
var appListenersBound: Boolean = false
fun ensureAppListeners() {
    if (!appListenersBound) {
        // The flag is set before subscribing, so a subscription that throws is not retried.
        appListenersBound = true
        // 语言切换后重新本地化 TabBar 文案
        try {
            uni_on("app_locale_changed", fun(_data: Any?) {
                applyTabBarLocale()
            })
        } catch (_e: Throwable) {}
        // 主题切换后同步导航栏和 TabBar 配色
        try {
            uni_on("app_theme_changed", fun(_data: Any?) {
                applyThemeNavigationBar()
                applyThemeTabBar()
            })
        } catch (_e: Throwable) {}
    }
}

var firstBackTime: Number = 0

val GenAppClass = CreateVueAppComponent(GenApp::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "app", name = "", inheritAttrs = GenApp.inheritAttrs, inject = GenApp.inject, props = GenApp.props, propsNeedCastKeys = GenApp.propsNeedCastKeys, emits = GenApp.emits, components = GenApp.components, styles = GenApp.styles)
}, fun(instance): GenApp {
    return GenApp(instance)
})

// 简单的连击防护：避免在短时间内重复导航到同一页面
var lastNavigateAt: Number = 0

var lastNavigateUrl: String = ""

val NAV_GAP_MS: Number = 400

fun canNavigate(url: String): Boolean {
    val now = Date.now()
    // Only a repeat of the same URL within 400 ms is blocked. For example, "/a" at t=1000 then
    // "/a" at t=1300 is refused, but at t=1400 it passes. A refused call does not move the
    // timestamp.
    if (now - lastNavigateAt < NAV_GAP_MS && lastNavigateUrl == url) {
        return false
    }
    lastNavigateAt = now
    lastNavigateUrl = url
    return true
}

fun isTimeoutError(err: Any): Boolean {
    val msg = readString(err, "errMsg");
    // This is a case-sensitive substring match on errMsg.
    return msg.indexOf("timeout") >= 0
}

// 页面跳转，超时时降级为重定向
fun navigateToSafe(url: String) {
    if (!canNavigate(url)) return
    navigateTo(NavigateToOptions(
        url = url,
        fail = fun(err: NavigateToFail){
            if (isTimeoutError(err)) {
                // On timeout, the navigation is retried as a redirect, which replaces the current
                // page.
                redirectTo(RedirectToOptions(
                    url = url,
                    fail = fun(_err2: RedirectToFail){
                        uni_showToast(ShowToastOptions(title = "页面打开超时", icon = "none"))
                    }
                ))
            } else {
                uni_showToast(ShowToastOptions(title = "页面打开失败", icon = "none"))
            }
        }
    ))
}

//  重定向实现
fun redirectToSafe(url: String) {
    if (!canNavigate(url)) return
    redirectTo(RedirectToOptions(
        url = url,
        fail = fun(err: RedirectToFail){
            if (isTimeoutError(err)) {
                // fallback: relaunch to index
                reLaunch(ReLaunchOptions(url = "/pages/index/index"))
            } else {
                uni_showToast(ShowToastOptions(title = "页面跳转失败", icon = "none"))
            }
        }
    ))
}

val SUBSCRIBED_WORLD_IDS_KEY: String = "subscribed_world_ids"

// ============================================================
// normalizeWorldCategory / isBaseWorldCategory
//
// 把中文别名和英文别名（modern / xianxia / magic / scifi / historical /
// apocalypse / ...）统一映射为基础分类，无法识别时返回空字符串。
// ============================================================
val BASE_WORLD_CATEGORIES: UTSArray<String> = utsArrayOf(
    "都市",
    "现代",
    "末日",
    "玄幻",
    "修仙",
    "魔法",
    "科幻",
    "历史"
)

fun normalizeWorldCategory(input: String): String {
    val raw = toText(input).trim()
    if (raw == "") return ""
    // Inputs already in BASE_WORLD_CATEGORIES are returned unchanged, before any alias mapping.
    if (BASE_WORLD_CATEGORIES.indexOf(raw) >= 0) return raw

    // 中文别名
    if (raw == "都市") return "现代"
    if (raw == "修仙") return "玄幻"
    if (raw == "奇幻") return "魔法"
    if (raw == "古代") return "历史"

    // 英文别名（小写 + 多种变体）
    val lower = raw.toLowerCase()
    // English aliases are matched after lowercasing, so "Sci-Fi" and "SCIFI" both give "科幻".
    // Unknown input gives "".
    return when (lower) {
        "modern" -> "现代"
        "urban" -> "现代"
        "xianxia" -> "玄幻"
        "fantasy" -> "玄幻"
        "magic" -> "魔法"
        "scifi", "sci-fi", "science fiction" -> "科幻"
        "history", "historical", "ancient" -> "历史"
        "apocalypse", "post-apocalyptic" -> "末日"
        else -> ""
    }
}

/**
 * This is true for any recognised alias as well, not only for the base names.
 */
fun isBaseWorldCategory(input: String): Boolean {
    return normalizeWorldCategory(input) != ""
}

fun toPositiveWorldId(input: Any): Number {
    val raw = toText(input)
    // Empty input becomes "0". parseInt keeps a leading number, so "12abc" gives 12. Non-numeric
    // text gives NaN, which fails the check below, so "abc" and "-3" both give 0.
    val n = parseInt(if (raw == "") "0" else raw)
    if (n > 0) {
        return n
    }
    return 0
}
