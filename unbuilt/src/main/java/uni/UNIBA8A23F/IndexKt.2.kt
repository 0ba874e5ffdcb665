@file:JvmName("IndexKt")

package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.extapi.setTabBarItem
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.extapi.SetTabBarItemOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uts.JSON
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

lateinit var API_BASE_URL_STORAGE_KEY: String

lateinit var PACKAGED_BASE_URL: String

lateinit var DEFAULT_REQUEST_TIMEOUT: Number

@JvmField
var runtimeToken: String = ""

lateinit var BASE_URL: String

fun applyTabBarLocale() {
    val pages = getCurrentPages()
    if (UTSArray.isArray(pages) && !numberEquals(pages.length, 0)) {
        val current = pages[(pages.length - 1)]
        val route = toText(readField(current, "route")).trim()
        val normalizedRoute = if (route.startsWith("/")) {
            route.substring(1 as Number)
        } else {
            route
        }
        val tabRoutes = _uA("pages/index/index", "pages/character/list", "pages/workshop/browse", "pages/profile/index")
        // Tab bar calls are only made while a tab page is on top; routes are compared without the
        // leading slash, so "/pages/index/index" matches too.
        if (tabRoutes.indexOf(normalizedRoute) >= 0) {
            open class TabBarLocaleItem(
                @JsonNotNull
                open var index: Number,
                @JsonNotNull
                open var key: String,
                @JsonNotNull
                open var iconPath: String,
                @JsonNotNull
                open var selectedIconPath: String
            ) : UTSObject()
            val tabItems = _uA(TabBarLocaleItem(index = 0, key = "tab.home", iconPath = "static/tabbar/home.png", selectedIconPath = "static/tabbar/home-active.png"), TabBarLocaleItem(index = 1, key = "tab.character", iconPath = "static/tabbar/character.png", selectedIconPath = "static/tabbar/character-active.png"), TabBarLocaleItem(index = 2, key = "tab.workshop", iconPath = "static/tabbar/workshop.png", selectedIconPath = "static/tabbar/workshop-active.png"), TabBarLocaleItem(index = 3, key = "tab.profile", iconPath = "static/tabbar/profile.png", selectedIconPath = "static/tabbar/profile-active.png"))
            var index: Number = 0
            while(index < tabItems.length){
                // Each item has its own try, so one failing item does not stop the later ones from
                // being updated.
                try {
                    setTabBarItem(SetTabBarItemOptions(index = tabItems[index].index, text = t(tabItems[index].key), iconPath = tabItems[index].iconPath, selectedIconPath = tabItems[index].selectedIconPath));
                }
                catch (e: Throwable) {}
                index++
            }
        }
    }
}

fun setNavigationTitle(key: String) {
    val pages = getCurrentPages()
    if (UTSArray.isArray(pages) && !numberEquals(pages.length, 0)) {
        // The title is set on a zero-delay timer rather than at once, and both a thrown error and
        // the fail callback are ignored.
        setTimeout({
            try {
                setNavigationBarTitle(SetNavigationBarTitleOptions(title = t(key), fail = { _ -> }));
            }
            catch (e: Throwable) {}
        }, 0)
    }
}

fun normalizeBaseUrl(raw: String): String {
    val value = raw.trim()
    if (value == "") {
        return ""
    }
    return (if (value.endsWith("/")) {
        value.substring(0 as Number, (value.length - 1) as Number)
    } else {
        value
    })
}

fun getBaseUrl(): String {
    // A stored value wins only when it is a string that is still non-empty after trimming;
    // anything else, or a storage error, gives the packaged URL.
    val fallback = normalizeBaseUrl(PACKAGED_BASE_URL)
    try {
        val customValue = getStorageSync(API_BASE_URL_STORAGE_KEY)
        if (UTSAndroid.`typeof`(customValue) == "string") {
            val normalizedCustomValue = normalizeBaseUrl(customValue as String)
            if (normalizedCustomValue != "") {
                return normalizedCustomValue
            }
        }
    }
    catch (e: Throwable) {
        return fallback
    }
    return fallback
}

fun getToken(): String {
    try {
        // A non-empty stored token takes priority and is cached in runtimeToken, so later calls
        // still have it if storage becomes unreadable. The stored value is not trimmed.
        val storageToken = getStorageSync("token")
        if (UTSAndroid.`typeof`(storageToken) == "string") {
            if ((storageToken as String) != "") {
                runtimeToken = storageToken
                return storageToken
            }
        }
    }
    catch (e: Throwable) {}
    // An empty or non-string stored value falls back to the token set through setRuntimeToken.
    return runtimeToken
}

fun setRuntimeToken(token: String) {
    runtimeToken = token.trim()
}

fun clearRuntimeToken() {
    runtimeToken = ""
}

fun showErrorToast(message: String) {
    showToast(ShowToastOptions(title = message, icon = "none", duration = 2500))
}

fun readObjectField(value: Any?, key: String): Any? {
    val source = asObject(value)
    if (source == null) {
        return null
    }
    return source[key]
}

/**
 * Non-string values, such as numbers, count as missing and give "".
 */
fun readNonEmptyStringField(value: Any?, key: String): String {
    val source = readObjectField(value, key)
    if (source == null) {
        return ""
    }
    if (UTSAndroid.`typeof`(source) == "string") {
        val text = (source as String)
        if (text != "") {
            return text
        }
    }
    return ""
}

fun shouldShowLoading(config: RequestConfig): Boolean {
    // An unset flag means true, so loading is shown by default.
    if (config.showLoading == null) {
        return true
    }
    return (config.showLoading == true)
}

fun shouldShowError(config: RequestConfig): Boolean {
    // An unset flag means true, so errors are shown by default.
    if (config.showError == null) {
        return true
    }
    return (config.showError == true)
}

/**
 * Statuses 502, 503 and 504 get a retry hint; any other status gives e.g. "HTTP Error 404".
 */
fun statusFallbackMessage(statusCode: Number): String {
    if (numberEquals(statusCode, 504)) {
        return "请求超时(504)，请稍后重试"
    }
    if (numberEquals(statusCode, 503)) {
        return "服务暂时不可用(503)，请稍后重试"
    }
    if (numberEquals(statusCode, 502)) {
        return "网关异常(502)，请稍后重试"
    }
    return "HTTP Error " + (statusCode.toString(10))
}

/**
 * Null becomes an empty object and strings pass through unchanged. Other values are copied through
 * a JSON round trip, and any failure gives an empty object.
 */
fun normalizeRequestPayload(value: Any?): Any? {
    if (value == null) {
        return UTSJSONObject()
    }
    if (UTSAndroid.`typeof`(value) == "string") {
        return value
    }
    val objectValue = asObject(value)
    if (objectValue != null) {
        return objectValue
    }
    try {
        val payloadText = JSON.stringify(value)
        if (payloadText == "") {
            return UTSJSONObject()
        }
        return JSON.parse(payloadText) ?: UTSJSONObject()
    }
    catch (e: Throwable) {
        return UTSJSONObject()
    }
}

fun extractErrorMessage(value: Any?, fallback: String): String {
    if (value == null) {
        return fallback
    }
    if (UTSArray.isArray(value)) {
        val items = value as UTSArray<Any>
        if (items.length > 0) {
            val first = items[0]
            val nestedMessage = readNonEmptyStringField(first, "msg")
            if (nestedMessage != "") {
                val loc = readObjectField(first, "loc")
                // Joins the loc path with dots, e.g. loc ["body","name"] and msg "required" give
                // "body.name: required". Only the first item of the array is read.
                val locText = run {
                    if (UTSArray.isArray(loc)) {
                        val locItems = loc as UTSArray<Any>
                        if (locItems.length > 0) {
                            val locParts = UTSArray<String>()
                            var locIndex: Number = 0
                            while (locIndex < locItems.length) {
                                locParts.push(toText(locItems[locIndex]))
                                locIndex++
                            }
                            return@run locParts.join(".")
                        }
                    }
                    return@run ""
                }
                if (locText != "") {
                    return "$locText: $nestedMessage"
                }
                return nestedMessage
            }
            val nestedNamedMessage = readNonEmptyStringField(first, "message")
            if (nestedNamedMessage != "") {
                return nestedNamedMessage
            }
            val nestedRawError = readNonEmptyStringField(first, "error")
            if (nestedRawError != "") {
                return nestedRawError
            }
        }
    }
    if (UTSAndroid.`typeof`(value) == "string") {
        val normalized = (value as String).trim()
        if (normalized != "") {
            // Text that looks like JSON is parsed and searched again, so a body such as
            // {"detail":"x"} yields "x"; if parsing fails or gives null, the trimmed text is
            // returned as it is.
            if (normalized.startsWith("{") || normalized.startsWith("[")) {
                try {
                    val parsed = JSON.parse(normalized)
                    if (parsed != null) {
                        return extractErrorMessage(parsed, fallback)
                    }
                }
                catch (e: Throwable) {}
            }
            return normalized
        }
    }
    val directMessage = readNonEmptyStringField(value, "message")
    if (directMessage != "") {
        return directMessage
    }
    val detailText = readNonEmptyStringField(value, "detail")
    if (detailText != "") {
        return detailText
    }
    val detail = readObjectField(value, "detail")
    // An object detail is searched for message, then error, then the first entry of errors.
    if (detail != null && !UTSArray.isArray(detail)) {
        val detailMessage = readNonEmptyStringField(detail, "message")
        if (detailMessage != "") {
            return detailMessage
        }
        val detailError = readNonEmptyStringField(detail, "error")
        if (detailError != "") {
            return detailError
        }
        val detailErrors = readObjectField(detail, "errors")
        if (UTSArray.isArray(detailErrors)) {
            val errorItems = detailErrors as UTSArray<Any>
            if (errorItems.length > 0) {
                val firstError = toText(errorItems[0]).trim()
                if (firstError != "") {
                    return firstError
                }
            }
        }
    }
    if (UTSArray.isArray(detail)) {
        val detailItems = detail as UTSArray<Any>
        if (detailItems.length > 0) {
            val first = detailItems[0]
            val nestedMessage = readNonEmptyStringField(first, "msg")
            if (nestedMessage != "") {
                val loc = readObjectField(first, "loc")
                val locText = run {
                    if (UTSArray.isArray(loc)) {
                        val locItems = loc as UTSArray<Any>
                        if (locItems.length > 0) {
                            val locParts = UTSArray<String>()
                            var locIndex: Number = 0
                            while (locIndex < locItems.length) {
                                locParts.push(toText(locItems[locIndex]))
                                locIndex++
                            }
                            return@run locParts.join(".")
                        }
                    }
                    return@run ""
                }
                if (locText != "") {
                    return "$locText: $nestedMessage"
                }
                return nestedMessage
            }
        }
    }
    return fallback
}

fun getRequestErrorMessage(error: Any?, fallback: String): String {
    if (error == null) {
        return fallback
    }
    // Precedence is detail, then data, then message, then errMsg. The first two go through
    // extractErrorMessage with an empty fallback, so an unusable value falls through to the next
    // source.
    val detailed = extractErrorMessage(readObjectField(error, "detail"), "")
    if (detailed != "") {
        return detailed
    }
    val dataMessage = extractErrorMessage(readObjectField(error, "data"), "")
    if (dataMessage != "") {
        return dataMessage
    }
    val message = toText(readObjectField(error, "message")).trim()
    if (message != "") {
        return message
    }
    val errMsg = toText(readObjectField(error, "errMsg")).trim()
    if (errMsg != "") {
        return errMsg
    }
    return fallback
}

fun buildRequestError(message: String, statusCode: Number = 0, data: Any? = null): UTSJSONObject {
    // message and errMsg carry the same text, and data is stored under both data and detail, so
    // getRequestErrorMessage finds it on whichever path it checks first.
    val errObj = _uO("message" to message, "errMsg" to message, "statusCode" to statusCode)
    if (data != null) {
        errObj.set("data", data)
        errObj.set("detail", data)
    }
    return errObj
}
