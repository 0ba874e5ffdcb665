/*
 * Provides the app's shared client logic as top-level functions. It holds reactive theme, locale,
 * game and user stores backed by uni storage, and wraps one request function that adds the base
 * URL, bearer token, locale header and error toasts. It keeps local saves, a character cache and a
 * vector memory in storage, and runs an engine that applies model-issued game commands to a save's
 * state and turns that state into panel data. Most readers take loosely typed values through
 * asObject, readField and toText, so missing or mistyped data falls back to defaults instead of
 * throwing. The session token flows from saveToken and initUserState into runtimeToken, which
 * getToken and request read on every call. The two websocket helpers, initializeStartupWS and
 * connectChat, each settle once through a local settled flag; connectChat also tracks its socket
 * in activeTask and activeClosedByClient.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.`$on` as uni_on
import io.dcloud.uniapp.extapi.closeSocket
import io.dcloud.uniapp.extapi.connectSocket
import io.dcloud.uniapp.extapi.connectSocket as uni_connectSocket
import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.installApk as uni_installApk
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.sendSocketMessage
import io.dcloud.uniapp.extapi.setAppTheme
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.setTabBarItem
import io.dcloud.uniapp.extapi.setTabBarStyle
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.uploadFile
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToFail
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.extapi.SetTabBarItemOptions
import io.dcloud.uniapp.framework.extapi.SetTabBarStyleOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Math
import io.dcloud.uts.NaN
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.div
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.replace
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.times
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.wrapUTSPromise
import kotlin.text.startsWith
import kotlin.text.trim
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniTheme.SetAppThemeOptions
import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.OnSocketOpenCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageFail
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask
import uts.sdk.modules.DCloudUniWebsocket.SocketTaskSendOptions

/**
 * Storage key for the theme. initTheme reads it back and syncThemeMode writes it when persisting;
 * any stored text other than "dark" (trimmed, any case) is treated as light.
 */
const val THEME_MODE_KEY = "theme_mode"

const val DEFAULT_THEME_MODE = "light"

/**
 * Shared reactive theme store. mode holds "light" or "dark" once syncThemeMode has run. version
 * goes up by one on every sync, even when the mode is unchanged, so a watcher keyed on version
 * sees each re-application.
 */
val themeState = reactive<ThemeStoreState>(ThemeStoreState(mode = DEFAULT_THEME_MODE, version = 0))

/**
 * Only the exact lowercase "dark" counts. normalizeThemeMode guarantees that form for every value
 * that reaches themeState through syncThemeMode.
 */
fun isDarkTheme(): Boolean = themeState.mode == "dark"

@JvmName("currentThemeState")
fun getThemeState(): ThemeStoreState = themeState

/**
 * Storage key for the chosen locale. initLocaleState reads it, and setAppLocale writes the
 * normalised value, which is either "en-US" or "zh-CN".
 */
const val LOCALE_KEY = "app_locale_v1"

/**
 * Starts as "zh-CN". runBlock2 replaces it during initialisation with the stored locale or the
 * system language.
 */
val localeState = reactive<LocaleStoreState>(LocaleStoreState(locale = "zh-CN"))

/**
 * English is detected by exact match only. This holds because normalizeLocale reduces every input
 * to "en-US" or "zh-CN". t, formatGameTime and the attribute helpers all branch on this result.
 */
fun isEnglishLocale(): Boolean = localeState.locale == "en-US"

fun getCurrentLocale(): String = localeState.locale

/**
 * Converts only primitives to text. Strings pass through, numbers use base-10 text (3 gives "3",
 * 1.5 gives "1.5"), and booleans give "true" or "false". Objects, arrays and null all give "", so
 * throughout this code an empty result means "missing or not a scalar", and firstNonEmptyString
 * and the readers treat object values as absent.
 */
fun toText(value: Any?): String {
  if (value == null) {
    return ""
  }
  if (UTSAndroid.`typeof`(value) == "string") {
    return value as String
  }
  if (UTSAndroid.`typeof`(value) == "number") {
    return "" + (value as Number).toString(10)
  }
  if (UTSAndroid.`typeof`(value) == "boolean") {
    if (value as Boolean) {
      return "true"
    }
    return "false"
  }
  // Objects and arrays reach this line and are not serialised. Callers that need their content
  // must use readField or asObject instead.
  return ""
}

/**
 * Parses the text form with parseInt, so a leading integer is enough: "12px" gives 12 and "3.9"
 * gives 3. Empty text, "abc", booleans and objects return fallback instead of NaN.
 */
fun toInt(value: Any?, fallback: Number): Number {
  val text = toText(value)
  if (text != "") {
    val parsed = parseInt(text)
    // NaN is the only value not equal to itself
    if (numberEquals(parsed, parsed)) {
      return parsed
    }
  }
  return fallback
}

/**
 * Numbers are returned unchanged, NaN included, so only text input is checked. Text is trimmed and
 * parsed with parseFloat: " 2.5 " gives 2.5 and "4kg" gives 4. Empty or unparseable text returns
 * fallback. toNumberOrNull passes NaN as the fallback and tests isNaN afterwards.
 */
fun toNumber(value: Any?, fallback: Number): Number {
  if (UTSAndroid.`typeof`(value) == "number") {
    return value as Number
  }
  val text = toText(value).trim()
  if (text != "") {
    val parsed = parseFloat(text)
    // NaN is the only value not equal to itself
    if (numberEquals(parsed, parsed)) {
      return parsed
    }
  }
  return fallback
}

/**
 * Returns a UTSJSONObject view of value, or null. Strings are parsed only when, after trimming,
 * they start with "{" or "["; a JSON array is rejected, so "[1,2]" gives null. A value that
 * already is a UTSJSONObject comes back as the same instance, so writes through the result reach
 * the caller's data. Other objects go through a JSON round trip and come back as a freshly parsed
 * copy.
 */
fun asObject(value: Any?): UTSJSONObject? {
  if (value == null) {
    return null
  }
  if (UTSAndroid.`typeof`(value) == "string") {
    val text = (value as String).trim()
    if (text == "") {
      return null
    }
    if (text.startsWith("{") == false && text.startsWith("[") == false) {
      return null
    }
    try {
      val parsed = JSON.parse(text)
      // Parsed JSON must be a non-array object. Text that fails to parse lands in the catch and
      // gives null.
      if (parsed != null && UTSAndroid.`typeof`(parsed) == "object" && UTSArray.isArray(parsed) == false) {
        return parsed as UTSJSONObject
      }
    } catch (e: Throwable) {}
    return null
  }
  // Numbers and booleans stop here with null.
  if (UTSAndroid.`typeof`(value) != "object") {
    return null
  }
  // The direct cast succeeds for plain JSON objects. Typed objects and arrays make it throw and
  // fall through to the round trip below.
  try {
    return value as UTSJSONObject
  } catch (e: Throwable) {}
  // The round trip turns typed objects into plain objects. Arrays come back as arrays and are
  // rejected by the isArray check.
  try {
    val raw = JSON.stringify(value)
    if (raw == "") {
      return null
    }
    val parsed = JSON.parse(raw)
    if (parsed != null && UTSAndroid.`typeof`(parsed) == "object" && UTSArray.isArray(parsed) == false) {
      return parsed as UTSJSONObject
    }
  } catch (e: Throwable) {}
  return null
}

/**
 * Looks a key up on anything asObject accepts, including JSON text. Arrays, scalars and null give
 * null, so chains like readField(readField(x, "detail"), "id") stay null-safe at every step.
 */
fun readField(value: Any?, key: String): Any? {
  val obj = asObject(value)
  if (obj == null) {
    return null
  }
  return obj[key]
}

/**
 * Missing fields and object values both read as "".
 */
fun readString(value: Any?, key: String): String {
  return toText(readField(value, key))
}

/**
 * Looks for key on value, then on value.detail, and repeats those two lookups through asObject. A
 * bare boolean is accepted only when key is "confirm". Booleans are used as they are, numbers are
 * true unless 0, and text is true only for "true", "1", "yes" or "y" after trimming and
 * lowercasing. Example: {"detail":{"confirm":"Yes"}} gives true; a missing key gives false.
 */
fun readBool(value: Any?, key: String): Boolean {
  var raw = readField(value, key)
  if (raw == null) {
    raw = readField(readField(value, "detail"), key)
  }
  if (raw == null) {
    val obj = asObject(value)
    if (obj != null) {
      raw = readField(obj, key)
    }
    if (raw == null) {
      raw = readField(readField(obj, "detail"), key)
    }
  }
  if (raw == null && UTSAndroid.`typeof`(value) == "boolean" && key == "confirm") {
    return value as Boolean
  }
  if (UTSAndroid.`typeof`(raw) == "boolean") {
    return raw as Boolean
  }
  if (UTSAndroid.`typeof`(raw) == "number") {
    return !numberEquals(raw as Number, 0)
  }
  val text = toText(raw).trim().toLowerCase()
  if (text == "true" || text == "1" || text == "yes" || text == "y") {
    return true
  }
  return false
}

/**
 * Recovers a selection index from the many shapes a tap result can take, and returns -1 when none
 * is found. Numbers are floored (2.7 gives 2). Strings are first read as an integer and otherwise
 * parsed as JSON. Objects are searched for tapIndex, index, detail.tapIndex and detail.index in
 * that order, and the first value of 0 or more wins.
 */
fun readTapIndex(value: Any?): Number {
  if (UTSAndroid.`typeof`(value) == "number") {
    return Math.floor(value as Number)
  }
  if (UTSAndroid.`typeof`(value) == "string") {
    val text = (value as String).trim()
    // A string like "2abc" already gives 2 here. Only text without a leading integer goes on to
    // the JSON branch.
    val direct = toInt(text, -1 as Number)
    if (direct >= 0) {
      return direct
    }
    val parsed = asObject(text)
    if (parsed != null) {
      val tapIndex = toInt(readField(parsed, "tapIndex"), -1 as Number)
      if (tapIndex >= 0) {
        return tapIndex
      }
      val index = toInt(readField(parsed, "index"), -1 as Number)
      if (index >= 0) {
        return index
      }
      val detailTapIndex = toInt(readField(readField(parsed, "detail"), "tapIndex"), -1 as Number)
      if (detailTapIndex >= 0) {
        return detailTapIndex
      }
      // For JSON text the search ends here. detail.index is returned even when it is -1, without
      // trying the object paths below.
      return toInt(readField(readField(parsed, "detail"), "index"), -1 as Number)
    }
  }
  // Reached for objects and for strings that were neither integers nor JSON objects. readField on
  // such strings returns null, so they end with -1 unless the round trip finds something.
  val directTapIndex = toInt(readField(value, "tapIndex"), -1 as Number)
  if (directTapIndex >= 0) {
    return directTapIndex
  }
  val directIndex = toInt(readField(value, "index"), -1 as Number)
  if (directIndex >= 0) {
    return directIndex
  }
  val detailTapIndex = toInt(readField(readField(value, "detail"), "tapIndex"), -1 as Number)
  if (detailTapIndex >= 0) {
    return detailTapIndex
  }
  val detailIndex = toInt(readField(readField(value, "detail"), "index"), -1 as Number)
  if (detailIndex >= 0) {
    return detailIndex
  }
  // Last resort: round-trip through JSON and look again
  try {
    // Objects whose fields could not be read directly are serialised and parsed again, so their
    // fields become readable. Any failure ends in -1.
    val raw = JSON.stringify(value)
    if (raw == "") {
      return -1 as Number
    }
    val parsed = JSON.parse(raw)
    val fromParsedTapIndex = toInt(readField(parsed, "tapIndex"), -1 as Number)
    if (fromParsedTapIndex >= 0) {
      return fromParsedTapIndex
    }
    val fromParsedIndex = toInt(readField(parsed, "index"), -1 as Number)
    if (fromParsedIndex >= 0) {
      return fromParsedIndex
    }
    val fromParsedDetailTapIndex = toInt(readField(readField(parsed, "detail"), "tapIndex"), -1 as Number)
    if (fromParsedDetailTapIndex >= 0) {
      return fromParsedDetailTapIndex
    }
    return toInt(readField(readField(parsed, "detail"), "index"), -1 as Number)
  } catch (e: Throwable) {}
  return -1 as Number
}

/**
 * Accepts only a string that is "dark" after trimming and lowercasing. Every other value,
 * including non-strings and "night", maps to DEFAULT_THEME_MODE. Example: " DARK " gives "dark".
 */
fun normalizeThemeMode(value: Any): String {
  if (UTSAndroid.`typeof`(value) == "string" && (value as String).trim().toLowerCase() == "dark") {
    return "dark"
  }
  return DEFAULT_THEME_MODE
}

/**
 * Asks the platform to switch its theme. The result callbacks are empty and any thrown error is
 * swallowed, so a failure is silent and the in-app state stays changed either way.
 */
fun applyNativeTheme(mode: String): Unit {
  try {
    setAppTheme(SetAppThemeOptions(theme = mode, success = fun(_){}, fail = fun(_){}))
  } catch (e: Throwable) {}
}

/**
 * Reads the current mode from themeState, so it must run after themeState.mode has been updated.
 * Dark uses white foreground text and light uses black, each with its own background colour.
 * Errors are swallowed.
 */
fun applyThemeNavigationBar(): Unit {
  val isDark = isDarkTheme()
  try {
    setNavigationBarColor(SetNavigationBarColorOptions(frontColor = if (isDark)
      "#ffffff"
    else
      "#000000", backgroundColor = if (isDark) "#13201b" else "#eef4f0", success = fun(_){}, fail = fun(_){}))
  } catch (e: Throwable) {}
}

/**
 * Applies the same pattern to the tab bar. Text, selected text, background and border style are
 * all picked from isDarkTheme at call time, and any error thrown by setTabBarStyle is ignored.
 */
fun applyThemeTabBar(): Unit {
  val isDark = isDarkTheme()
  try {
    setTabBarStyle(SetTabBarStyleOptions(color = if (isDark) "#90a49a" else "#72867b", selectedColor = if (isDark)
      "#e6f2eb"
    else
      "#2f5d50", backgroundColor = if (isDark) "#111715" else "#f2f6f3", borderStyle = if (isDark)
      "white"
    else
      "black", success = fun(_){}, fail = fun(_){}))
  } catch (e: Throwable) {}
}

/**
 * Central theme switch, used by initTheme and setThemeMode. The state is written before the apply
 * calls because those calls read themeState. persist writes the mode to storage. emitChange fires
 * "app_theme_changed", which ensureAppListeners answers by re-applying the bar colours once more.
 */
fun syncThemeMode(mode: String, persist: Boolean, emitChange: Boolean): Unit {
  themeState.mode = mode
  themeState.version = themeState.version + 1
  if (persist) {
    setStorageSync(THEME_MODE_KEY, mode)
  }
  applyNativeTheme(mode)
  applyThemeNavigationBar()
  applyThemeTabBar()
  // Re-apply shortly after, once the page has had a chance to settle
  setTimeout(fun() {
    applyThemeNavigationBar()
    applyThemeTabBar()
  }, 16 as Number)
  if (emitChange) {
    try {
      `$emit`("app_theme_changed", mode)
    } catch (e: Throwable) {}
  }
}

/**
 * Loads the stored theme at start-up and applies it without emitting an event. The value is
 * written back only when it was missing or did not already normalise to itself. Stored "night"
 * becomes "light" and is rewritten. Stored "Dark" lowercases to "dark", matches, and is left as
 * stored. With nothing stored, "light" is persisted. Returns the mode that was applied.
 */
fun initTheme(): String {
  var mode: String = DEFAULT_THEME_MODE
  var shouldPersist = true
  try {
    val raw = getStorageSync(THEME_MODE_KEY)
    if (raw != null && raw != "") {
      mode = normalizeThemeMode(raw)
      if (mode == toText(raw).trim().toLowerCase()) {
        shouldPersist = false
      }
    }
  } catch (e: Throwable) {}
  syncThemeMode(mode, shouldPersist, false)
  return mode
}

/**
 * User-facing switch. It normalises the request, always persists it and emits the change event, so
 * any mode other than "dark" saves "light".
 */
fun setThemeMode(mode: String) = syncThemeMode(normalizeThemeMode(mode), true, true)

/**
 * Reduces any locale text to one of two values by its prefix. "en", "EN_gb" and "en-US" give
 * "en-US"; "zh-TW", "fr" and "" all give "zh-CN".
 */
fun normalizeLocale(value: String): String {
  val text = value.trim().toLowerCase()
  if (text.startsWith("en")) {
    return "en-US"
  }
  return "zh-CN"
}

/**
 * Chooses the start-up locale. A non-empty stored string wins and is normalised; otherwise the
 * system language is used when it is non-empty. If both are empty the current value is kept, and
 * only a failure while reading system info forces "zh-CN". Nothing is written to storage here.
 */
fun initLocaleState(): Unit {
  try {
    val raw = getStorageSync(LOCALE_KEY)
    if (UTSAndroid.`typeof`(raw) == "string" && (raw as String) != "") {
      localeState.locale = normalizeLocale(raw as String)
      return
    }
  } catch (e: Throwable) {}
  try {
    val systemInfo = getSystemInfoSync()
    val locale = toText(readField(systemInfo, "language")).trim()
    if (locale != "") {
      localeState.locale = normalizeLocale(locale)
    }
  } catch (e: Throwable) {
    localeState.locale = "zh-CN"
  }
}

/**
 * Runs initLocaleState once while the file's top-level values are initialised. After that point
 * localeState holds the stored or system locale for every t() lookup.
 */
val runBlock2 = run {
    initLocaleState()
}

/**
 * Applies a new locale. When the normalised value equals the current one, only the tab bar texts
 * are refreshed. Otherwise state, storage and tab bar are updated and "app_locale_changed" is
 * emitted; its listener in ensureAppListeners refreshes the tab bar again.
 */
fun setAppLocale(locale: String): Unit {
  val normalized = normalizeLocale(locale)
  if (localeState.locale == normalized) {
    applyTabBarLocale()
    return
  }
  localeState.locale = normalized
  setStorageSync(LOCALE_KEY, normalized)
  applyTabBarLocale()
  try {
    `$emit`("app_locale_changed", normalized)
  } catch (e: Throwable) {}
}

// 后端地址
const val API_BASE_URL_STORAGE_KEY = "api_base_url_override";

/**
 * Packaged fallback for the API origin. getBaseUrl uses it whenever API_BASE_URL_STORAGE_KEY holds
 * no non-empty string.
 */
const val PACKAGED_BASE_URL = "https://api.service.example";

/**
 * In-memory copy of the session token, written by setRuntimeToken and clearRuntimeToken. getToken
 * returns it only when storage has no non-empty token, and otherwise refreshes it from storage.
 */
@JvmField
var runtimeToken: String = ""

/**
 * Computed once by getBaseUrl when top-level values are initialised, so a later change of the
 * stored override does not reach it. request and uploadAvatar call getBaseUrl on every use, while
 * uploadWorkshopCover builds its URL from this value.
 */
val BASE_URL: String = getBaseUrl();

/**
 * Storage key holding the JSON text of all local saves. Only readAll and writeAll touch it.
 */
const val LOCAL_SAVES_KEY = "local_saves_v1";

/**
 * Storage key for the character list cache. persistCharactersCache writes it as JSON text with
 * owner_id, updated_at and characters.
 */
const val CHARACTER_CACHE_STORAGE_KEY = "game_characters_cache_v1";

/**
 * Shared reactive game store, starting with empty character and save lists.
 */
val gameState: GameStoreState = reactive(buildDefaultGameState());
/**
 * The user store starts with an empty token; buildDefaultUserState ignores its gameState argument.
 */
val userState: UserStoreState = reactive(buildDefaultUserState(gameState));

@JvmName("currentGameState")
fun getGameState(): GameStoreState = gameState

@JvmName("currentUserState")
fun getUserState(): UserStoreState = userState

fun buildDefaultGameState(): GameStoreState {
    return GameStoreState(characters = _uA(), saves = _uA());
}

@Suppress("UNUSED_PARAMETER")
fun buildDefaultUserState(gameState: GameStoreState): UserStoreState {
    return UserStoreState(token = "");
}

/**
 * Guard flag checked by runBlock3, so the app-wide handlers are registered at most once.
 */
private var appErrorListenersBound = false;

// Registers the global error, page-not-found and unhandled-rejection handlers only once.
private val runBlock3 = run {
    if (appErrorListenersBound) {
        return@run;
    }
    appErrorListenersBound = true;
    // Every global error is logged through logAppEvent as "[app] error" followed by the message.
    uni.onError(run@fun (message){
        logAppEvent("error", utsArrayOf(
            message
        ));
    }
    );
    // A missing page is ignored only when it is reported as the entry page while a page stack
    // already exists. In every other case the app relaunches the index page.
    uni.onPageNotFound(run@fun (res){
        if (res.isEntryPage == true && currentRouteExists()) {
            return;
        }
        uni.reLaunch(object : uni.ReLaunchOptions {
            override var url: String = "/pages/index/index";
        }
        as uni.ReLaunchOptions);
    }
    );
    // Unhandled promise rejections are logged, with their reason turned into text by
    // resolveUnknownErrorMessage.
    uni.onUnhandledRejection(run@fun (res){
        logAppEvent("error", utsArrayOf(
            "unhandledrejection",
            resolveUnknownErrorMessage(res.reason)
        ));
    }
    );
}

/**
 * Joins args with single spaces after the event tag; console.error receives two arguments.
 */
fun logAppEvent(event: String, args: UTSArray<Any?>) {
    console.error("[app] " + event, args.join(" "));
}

/**
 * True when getCurrentPages returns a non-empty array, that is, when at least one page is already
 * open.
 */
fun currentRouteExists(): Boolean {
    val pages = getCurrentPages();
    return UTSArray.isArray(pages) && pages.length > 0;
}

/**
 * Picks the first readable description. The reason itself is used when it is a string, number or
 * boolean, then its message field, then the localised "unknown error" text.
 */
fun resolveUnknownErrorMessage(reason: Any?): String {
    val text = toText(reason);
    if (text != "") {
        return text;
    }
    val message = toText(readField(reason, "message"));
    if (message != "") {
        return message;
    }
    return t("common.unknown_error");
}

// ─── 开场背景 ──────────────────────────────────────────────────────────────

fun getStartupBackgroundOptions(params: StartupBackgroundOptionsParams): UTSPromise<Any> {
    // DEFAULT_REQUEST_TIMEOUT is a five-minute timeout, matching the other long-running calls.
    return request<Any>(
        RequestConfig(
            url = "/game/startup/background-options",
            method = "POST",
            data = params,
            timeout = DEFAULT_REQUEST_TIMEOUT,
        ),
    );
}

// ─── 存档 ─────────────────────────────────────────────────────────────────

fun getSaves(characterId: Number): UTSPromise<Any> {
    // A characterId of 0 or less sends no filter, so the server receives an empty query object.
    // Positive ids are sent as character_id.
    return get<Any>("/game/saves", if (characterId > 0) object : UTSJSONObject() {
        var character_id: Number = characterId;
    } as UTSJSONObject else UTSJSONObject());
}

fun getSaveQuota(): UTSPromise<Any> {
    return get<Any>("/game/saves/quota", UTSJSONObject());
}

/**
 * Sends params through post, which shows the loading overlay and error toasts by default.
 */
fun createSave(params: CreateSaveParams): UTSPromise<Any> {
    return post<Any>("/game/saves", params);
}

/**
 * Ids are written in base 10 into the path, so 42 gives "/game/saves/42". data is sent as the PUT
 * body after normalizeRequestData.
 */
fun updateSave(id: Number, data: Any): UTSPromise<Any> {
    return put<Any>("/game/saves/" + id.toString(10), data);
}

/**
 * Sends an empty object as the DELETE body.
 */
fun deleteSave(id: Number): UTSPromise<Any> {
    return del<Any>("/game/saves/" + id.toString(10), UTSJSONObject());
}

// ─── AI ──────────────────────────────────────────────────────────────────

fun chatLocal(params: ChatLocalParams): UTSPromise<Any> {
    // Shows no loading overlay. The timeout is DEFAULT_REQUEST_TIMEOUT, so the call may wait up to
    // five minutes for a reply.
    return request<Any>(RequestConfig(
        url = "/game/ai/chat/local",
        method = "POST",
        data = params,
        showLoading = false,
        timeout = DEFAULT_REQUEST_TIMEOUT,
    ));
}

/**
 * Uses the same settings as chatLocal: no overlay and a five-minute timeout.
 */
fun summarizeMemory(params: MemorySummarizeParams): UTSPromise<Any> {
    return request<Any>(RequestConfig(
        url = "/game/ai/memory/summarize",
        method = "POST",
        data = params,
        showLoading = false,
        timeout = DEFAULT_REQUEST_TIMEOUT,
    ));
}

/**
 * No timeout is set, so request falls back to DEFAULT_REQUEST_TIMEOUT through toInt(null, ...).
 */
fun getPricing(): UTSPromise<Any> {
    return request<Any>(RequestConfig(
        url = "/game/ai/pricing",
        method = "GET",
        data = UTSJSONObject(),
        showLoading = false,
    ));
}

/**
 * limit defaults to 20 and is sent as the only parameter.
 */
fun getAnnouncements(limit: Number = 20): UTSPromise<Any> {
    return request<Any>(RequestConfig(
        url = "/game/announcements",
        method = "GET",
        data = _uO(
            "limit" to limit,
        ),
        showLoading = false,
        timeout = DEFAULT_REQUEST_TIMEOUT,
    ));
}

fun getQuota(): UTSPromise<Any> {
    return request<Any>(RequestConfig(
        url = "/game/ai/quota",
        method = "GET",
        data = UTSJSONObject(),
        showLoading = false,
    ));
}

/**
 * page and size are passed unchanged, and the default overlay is shown because get leaves
 * showLoading unset.
 */
fun getUsageLogs(page: Number, size: Number): UTSPromise<Any> {
    return get<Any>("/game/ai/usage", _uO(
        "page" to page,
        "size" to size,
    ));
}

/**
 * order is sent as one string. For the same setting, normalizeUserInfo's default is
 * "free,sub,balance".
 */
fun updateDeductOrder(order: String): UTSPromise<Any> {
    return put<Any>("/game/ai/deduct-order", _uO(
        "order" to order,
    ));
}

// ─── 世界工坊 ─────────────────────────────────────────────────────────────

fun getWorlds(filter: Any? = null): UTSPromise<Any> {
    // A null filter becomes an empty object. Any other value is sent as request data after
    // normalizeRequestPayload.
    return request<Any>(RequestConfig(
        url = "/game/workshop/worlds",
        method = "GET",
        data = filter ?: UTSJSONObject(),
        showLoading = false,
    ));
}

fun getMyWorkshopWorlds(): UTSPromise<Any> {
    return request<Any>(RequestConfig(
        url = "/game/workshop/worlds/my",
        method = "GET",
        data = UTSJSONObject(),
        showLoading = false,
    ));
}

/**
 * No showLoading flag is set, so the overlay is shown. A 422 response surfaces as a toast and a
 * rejection.
 */
fun createWorkshopWorld(params: WorkshopWorldUpsertParams): UTSPromise<Any> {
    return request<Any>(RequestConfig(
        url = "/game/workshop/worlds",
        method = "POST",
        data = params,
    ));
}

/**
 * Same defaults as createWorkshopWorld, with the id in base 10 in the path.
 */
fun updateWorkshopWorld(id: Number, params: WorkshopWorldUpsertParams): UTSPromise<Any> {
    return request<Any>(RequestConfig(
        url = "/game/workshop/worlds/" + id.toString(10),
        method = "PUT",
        data = params,
    ));
}

fun deleteWorkshopWorld(id: Number): UTSPromise<Any> {
    return del<Any>("/game/workshop/worlds/" + id.toString(10), UTSJSONObject());
}

fun getWorkshopRewardConfig(): UTSPromise<Any> {
    return request<Any>(RequestConfig(
        url = "/game/workshop/reward-config",
        method = "GET",
        data = UTSJSONObject(),
        showLoading = false,
    ));
}

/**
 * Reads the stored token text as it is, without trimming, and returns "" when storage holds no
 * string or throws. Unlike getToken, it never falls back to runtimeToken. uploadWorkshopCover and
 * initializeStartupWS use it.
 */
fun getTokenForUpload__1(): String {
    try {
        val tokenOrPromise = getStorageSync("token");
        if (UTSAndroid.`typeof`(tokenOrPromise) == "string") {
            return tokenOrPromise as String;
        }
    } catch (e: Throwable) {
        // ignore
    }

    return "";
}

/**
 * Turns an upload response body into a message. An empty body gives the localised network error,
 * JSON bodies give their detail or message text, and anything else is returned raw. Example:
 * '{"detail":"too large"}' gives "too large". A detail that is an object reads as "" and falls
 * through to message.
 */
fun extractUploadErrorMessage__1(raw: String): String {
    if (raw == "") {
        return t("common.network_error");
    }

    try {
        val parsed = JSON.parse(raw);
        val detail = toText(readField(parsed, "detail")).trim();
        if (detail != "") {
            return detail;
        }

        val message = toText(readField(parsed, "message")).trim();
        if (message != "") {
            return message;
        }
    } catch (e: Throwable) {
        // ignore parse error and return raw text
    }

    return raw;
}

/**
 * Uploads a local image as multipart field "file", with the title as form data, and resolves a
 * WorkshopCoverUploadResult. The URL is built from BASE_URL, and the bearer header is added only
 * when a token is stored. It bypasses request, so no overlay or toast appears and errors arrive
 * only as rejections.
 */
fun uploadWorkshopCover(filePath: String, title: String = ""): UTSPromise<Any> {
    return UTSPromise<Any>(fun(resolve, reject) {
        val tokenForUpload = getTokenForUpload__1();
        val header: UTSJSONObject = object : UTSJSONObject() {};
        if (tokenForUpload != "") {
            header["Authorization"] = "Bearer " + tokenForUpload;
        }

        uploadFile(UploadFileOptions(
            url = BASE_URL + "/game/workshop/cover/upload",
            filePath = filePath,
            name = "file",
            header = header,
            formData = _uO("title" to title),
            timeout = 300000,
            success = fun(uploadFileRes: Any?){
                // A missing status code reads as 0 and falls to the error branch.
                val statusCode = toInt(readField(uploadFileRes, "statusCode"), 0);
                val rawData = toText(readField(uploadFileRes, "data"));

                // Both 200 and 201 count as success. Any other code rejects with the text from
                // extractUploadErrorMessage__1.
                if (numberEquals(statusCode, 200) || numberEquals(statusCode, 201)) {
                    try {
                        val parsed = JSON.parse(rawData);
                        // Absent fields become "" or 0 instead of failing. Only a body that is not
                        // valid JSON rejects, with the unknown-error text.
                        val result: Any = WorkshopCoverUploadResult(
                            cover_path = toText(readField(parsed, "cover_path")),
                            cover_image = toText(readField(parsed, "cover_image")),
                            max_size_bytes = toInt(readField(parsed, "max_size_bytes"), 0),
                        );
                        resolve(result);
                        return;
                    } catch (e: Throwable) {
                        reject(UTSError(t("common.unknown_error")));
                        return;
                    }
                }
                reject(UTSError(extractUploadErrorMessage__1(rawData)));
            },
            fail = fun(error: Any?){
                // Transport failures reject with the generic network text, and the platform error
                // is dropped.
                reject(UTSError(t("common.network_error")));
            },
        ));
    });
}

fun getWorldDetail(id: Number): UTSPromise<Any> {
    return get<Any>("/game/workshop/worlds/" + id.toString(10), UTSJSONObject());
}

/**
 * Posts an empty body to the world's use action.
 */
fun useWorld(id: Number): UTSPromise<Any> {
    return post<Any>("/game/workshop/worlds/" + id.toString(10) + "/use", UTSJSONObject());
}

/**
 * Sets the server-side subscription flag. The local list of subscribed ids is kept separately by
 * setWorldSubscribed.
 */
fun subscribeWorld(id: Number, subscribed: Boolean): UTSPromise<Any> {
    return post<Any>("/game/workshop/worlds/" + id.toString(10) + "/subscribe", _uO(
        "subscribed" to subscribed,
    ));
}

/**
 * score is sent unchanged.
 */
fun rateWorld(id: Number, score: Number): UTSPromise<Any> {
    return post<Any>("/game/workshop/worlds/" + id.toString(10) + "/rate", _uO(
        "score" to score,
    ));
}

// ─── 向量嵌入 ─────────────────────────────────────────────────────────────

fun embedText(params: EmbedTextParams): UTSPromise<Any> {
    // Sends one text per call with a 60-second limit and no overlay.
    return request<Any>(RequestConfig(
        url = "/game/ai/embed",
        method = "POST",
        data = params,
        showLoading = false,
        timeout = 60000,
    ));
}

/**
 * Used by ensurePendingHistoryVectorized with up to BATCH_SIZE texts per call. The response is
 * read through its embeddings field, one vector per input position. Timeout is 120 s.
 */
fun embedBatch(params: EmbedBatchParams): UTSPromise<Any> {
    return request<Any>(RequestConfig(
        url = "/game/ai/embed/batch",
        method = "POST",
        data = params,
        showLoading = false,
        timeout = 120000,
    ));
}

// ─── 订阅 ─────────────────────────────────────────────────────────────────

fun getSubscriptionPlans(): UTSPromise<Any> {
    return request<Any>(RequestConfig(
        url = "/game/account/subscription/plans",
        method = "GET",
        data = UTSJSONObject(),
        showLoading = false,
    ));
}

/**
 * order_type is included only when non-empty, so "" sends just page and size.
 */
fun getMyOrders(page: Number, size: Number, orderType: String = ""): UTSPromise<Any> {
    val params: UTSJSONObject = if (orderType != "") _uO(
        "page" to page,
        "size" to size,
        "order_type" to orderType,
    ) else _uO(
        "page" to page,
        "size" to size,
    );

    return get<Any>("/game/account/orders", params);
}

/**
 * Posts to the pay endpoint without an overlay. When orderNo is given, plan is not sent.
 */
fun createAlipaySubscriptionOrder(plan: String, orderNo: String = ""): UTSPromise<Any> {
    // 已有订单号时按订单号发起支付，否则按套餐新建订单
    val payload = if (orderNo != "") object : UTSJSONObject() {
        var order_type: String = "subscription";
        var order_no: String = orderNo;
    } as UTSJSONObject else _uO(
        "order_type" to "subscription",
        "plan" to plan,
    );

    return request<Any>(RequestConfig(
        url = "/game/account/alipay/pay",
        method = "POST",
        data = payload,
        showLoading = false,
    ));
}

/**
 * Creates a recharge order for amount, sent unchanged, without an overlay.
 */
fun createAlipayRechargeOrder(amount: Number): UTSPromise<Any> {
    return request<Any>(RequestConfig(
        url = "/game/account/alipay/pay",
        method = "POST",
        data = _uO(
            "order_type" to "recharge",
            "amount" to amount,
        ),
        showLoading = false,
    ));
}

/**
 * orderNo is inserted into the path as given.
 */
fun queryOrderStatus(orderNo: String): UTSPromise<Any> {
    return get<Any>("/game/account/orders/" + orderNo + "/status", UTSJSONObject());
}

// ─── 支付通道 ──────────────────────────────────────────────────────────────

fun getPaymentChannels(): UTSPromise<Any> {
    return get<Any>("/game/account/payment/channels", UTSJSONObject());
}

// ─── 微信支付 ──────────────────────────────────────────────────────────────

fun createWechatSubscriptionOrder(plan: String, orderNo: String = ""): UTSPromise<Any> {
    // Builds the same two payload shapes as the subscription order function above, but sends them
    // through post, so this endpoint shows the loading overlay.
    return post<Any>("/game/account/wechat/pay", if (orderNo != "") object : UTSJSONObject() {
        var order_type: String = "subscription";
        var order_no: String = orderNo;
    } as UTSJSONObject else _uO(
        "order_type" to "subscription",
        "plan" to plan,
    ));
}

/**
 * Goes through post with the overlay, unlike the other recharge call, which turns it off.
 */
fun createWechatRechargeOrder(amount: Number): UTSPromise<Any> {
    return post<Any>("/game/account/wechat/pay", _uO(
        "order_type" to "recharge",
        "amount" to amount,
    ));
}

// 按已有订单号发起充值支付
fun createAlipayRechargeOrderByNo(orderNo: String): UTSPromise<Any> {
    // Both by-number recharge calls send order_type "recharge" with the existing number and go
    // through post.
    return post<Any>("/game/account/alipay/pay", object : UTSJSONObject() {
        var order_type: String = "recharge";
        var order_no: String = orderNo;
    });
}

fun createWechatRechargeOrderByNo(orderNo: String): UTSPromise<Any> {
    return post<Any>("/game/account/wechat/pay", object : UTSJSONObject() {
        var order_type: String = "recharge";
        var order_no: String = orderNo;
    });
}

// ─── 工单系统 ─────────────────────────────────────────────────────────────

fun getMyTickets(page: Number, size: Number): UTSPromise<Any> {
    return get<Any>("/game/tickets", _uO(
        "page" to page,
        "size" to size,
    ));
}

fun getTicketDetail(id: Number): UTSPromise<Any> {
    return get<Any>("/game/tickets/" + id.toString(10), UTSJSONObject());
}

/**
 * priority defaults to 0.
 */
fun createTicket(title: String, content: String, priority: Number = 0): UTSPromise<Any> {
    return post<Any>("/game/tickets", _uO(
        "title" to title,
        "content" to content,
        "priority" to priority,
    ));
}

public fun replyTicket(id: Number, content: String): UTSPromise<Any> {
  return post<Any>("/game/tickets/" + id.toString(10) + "/reply", _uO("content" to content));
}

/**
 * Closing is a PUT with an empty body.
 */
public fun closeTicket(id: Number): UTSPromise<Any> {
  return put<Any>("/game/tickets/" + id.toString(10) + "/close", UTSJSONObject());
}

// ══════════════════════════════════════════════════════════════════
// 本地存档：统一走当前 app 的 uni.setStorageSync / uni.getStorageSync
// ══════════════════════════════════════════════════════════════════

// 通过序列化后的文本判断 key 是否存在（值为 null 的 key 也算存在）
public fun hasOwnKey(obj: UTSJSONObject, key: String): Boolean {
  try {
    val s = JSON.stringify(obj);
    if (s == "") {
      return false;
    }
    // The match runs on the serialised text, so a nested object with the same key also counts;
    // {"a":{"cloud_id":1}} reports "cloud_id" as present.
    if (s.indexOf("\"" + key + "\":") >= 0) {
      return true;
    }
  } catch (e: Throwable) {
  }
  return false;
}

/**
 * Current wall-clock time as ISO-8601 text, used for created_at and updated_at.
 */
public fun nowIso(): String {
  return (Date()).toISOString();
}

/**
 * Local id of the form "ls_<milliseconds>_<0..99999>". Two saves created in the same millisecond
 * differ only by the random part.
 */
public fun genLocalId(): String {
  return "ls_" + Date.now().toString(10) + "_" + Math.floor(Math.random() * 100000).toString(10);
}

/**
 * Rebuilds a stored record into a LocalSave. Returns null when the record is not an object or
 * lacks local_id. Missing names get the default local save label and non-array chat_history
 * becomes empty. Missing created_at or updated_at take the current time, which makes the rebuilt
 * record differ from the stored one, so readAll writes it back.
 */
public fun normalizeSave(raw: Any?): LocalSave? {
  val obj = asObject(raw);
  if (obj == null) {
    return null;
  }
  val local_id = toText(readField(obj, "local_id"));
  if (local_id == "") {
    return null;
  }
  // 兼容 null/undefined/缺字段
  val character_id = toIntOr(readField(obj, "character_id"), 0);
  val rawChatHistory = readField(obj, "chat_history");
  return LocalSave(local_id = local_id, character_id = character_id, name = if (toText(readField(obj, "name")) != "") toText(readField(obj, "name")) else "本地存档", memory = readField(obj, "memory"), chat_history = if ((UTSArray.isArray(rawChatHistory))) rawChatHistory as UTSArray<Any?> else UTSArray<Any?>()
	, game_state = readField(obj, "game_state"), created_at = if (toText(readField(obj, "created_at")) != "") toText(readField(obj, "created_at")) else nowIso(), updated_at = if (toText(readField(obj, "updated_at")) != "") toText(readField(obj, "updated_at")) else nowIso(), cloud_id = readField(obj, "cloud_id") as Number?, cloud_updated_at = toText(readField(obj, "cloud_updated_at")));
}

/**
 * Parses with parseFloat and floors: "12.7" gives 12, "-3.5" gives -4 and "7 apples" gives 7.
 * null, objects and "" give fallback because their text is empty.
 */
public fun toIntOr(value: Any?, fallback: Number): Number {
  try {
    val text = toText(value);
    val parsed = parseFloat(text);
    if (isNaN(parsed)) {
      return fallback;
    }
    return Math.floor(parsed);
  } catch (e: Throwable) {
  }
  return fallback;
}

/**
 * Reads and repairs the whole local save list. Returns [] when nothing is stored and null when
 * reading or parsing throws, so callers can tell "empty" from "unreadable". Invalid entries are
 * dropped and every entry is normalised. The list is written back if anything was dropped or
 * changed.
 */
public fun readAll(): UTSArray<LocalSave>? {
  try {
    val raw = uni_getStorageSync(LOCAL_SAVES_KEY);
    if (raw == null || raw == "") {
      return UTSArray<LocalSave>();
    }
    var arr: UTSArray<Any?>;
    // Stored text is parsed, and a non-array JSON value reads as empty. A value already stored as
    // an array is used directly.
    if (UTSAndroid.`typeof`(raw) == "string") {
      val parsed = JSON.parse(raw as String);
      arr = if ((UTSArray.isArray(parsed))) parsed as UTSArray<Any?> else UTSArray<Any?>();
    } else if ((UTSArray.isArray(raw))) {
      arr = raw as UTSArray<Any?>;
    } else {
      arr = UTSArray<Any?>();
    }
    val result = UTSArray<LocalSave>();
    // 有无效项或规范化后内容变化时回写
    var needRewrite = false;
    for (i in 0 until arr.length.toInt()) {
      val normalized = normalizeSave(arr[i]);
      if (normalized == null) {
        needRewrite = true;
        continue;
      }
      // Compares serialised forms, so any textual difference counts as a change, including
      // filled-in defaults or a different key order.
      if (JSON.stringify(normalized) != JSON.stringify(arr[i])) {
        needRewrite = true;
      }
      result.push(normalized);
    }
    if (needRewrite) {
      // The write runs inside the try, so a failing write makes readAll return null even though
      // the list was read.
      writeAll(result);
    }
    return result;
  } catch (e: Throwable) {
  }
  return null;
}

/**
 * Overwrites the entire list as one JSON string. Callers always read the full list, change it, and
 * write it back.
 */
public fun writeAll(list: UTSArray<LocalSave>) {
  uni_setStorageSync(LOCAL_SAVES_KEY, JSON.stringify(list));
}

/**
 * Returns a sorted copy, newest updated_at first, and leaves the input list in its order. Example:
 * saves updated at 10:00 and 11:00 come back as 11:00, then 10:00.
 */
public fun sortByUpdated(list: UTSArray<LocalSave>): UTSArray<LocalSave> {
  var result = UTSArray<LocalSave>();
  for (i in 0 until list.length.toInt()) {
    result.push(list[i]);
  }
  result.sort(fun(record: LocalSave, other: LocalSave): Number {
    return (Date(other.updated_at)).getTime() - (Date(record.updated_at)).getTime();
  });
  return result;
}

/**
 * characterId 0 or less returns every save. An unreadable store gives [].
 */
public fun listLocalSaves(characterId: Number): UTSArray<LocalSave> {
  val list = readAll() ?: return UTSArray<LocalSave>();
  val filtered = UTSArray<LocalSave>();
  for (i in 0 until list.length.toInt()) {
    val record = list[i];
    if (characterId > 0 && !numberEquals(record.character_id, characterId)) {
      continue;
    }
    filtered.push(record);
  }
  return sortByUpdated(filtered);
}

/**
 * Returns null when the store is unreadable or no save has that id.
 */
public fun getLocalSave(localId: String): LocalSave? {
  val list = readAll() ?: return null;
  for (i in 0 until list.length.toInt()) {
    if (list[i].local_id == localId) {
      return list[i];
    }
  }
  return null;
}

/**
 * Throws when the store cannot be read, so an unreadable list is never replaced by a one-element
 * list. The name falls back to the default label when empty, and created_at and updated_at share
 * one timestamp.
 */
public fun createLocalSave(payload: CreateLocalSavePayload): LocalSave {
  val list = readAll() ?: throw UTSError("local saves storage could not be read");
  val ts = nowIso();
  val record = LocalSave(local_id = genLocalId(), character_id = payload.character_id, name = if (payload.name != "") payload.name else "本地存档", memory = payload.memory, chat_history = if ((UTSArray.isArray(payload.chat_history))) payload.chat_history as UTSArray<Any?> else UTSArray<Any?>()
		, game_state = payload.game_state, created_at = ts, updated_at = ts, cloud_id = payload.cloud_id);
  list.push(record);
  writeAll(list);
  return record;
}

/**
 * Applies a patch to one save and returns it, or null when the store is unreadable or the id is
 * unknown. Fields are replaced only when the patch holds a non-null value. cloud_id is the
 * exception: the key's presence counts, so a null clears it. updated_at is refreshed even when
 * patch is null.
 */
public fun updateLocalSave(localId: String, patch: Any? = null): LocalSave? {
  val list = readAll() ?: return null;
  var idx = -1;
  for (i in 0 until list.length.toInt()) {
    if (list[i].local_id == localId) {
      idx = i;
      break;
    }
  }
  if (idx < 0) {
    return null;
  }
  val cur = list[idx];
  // patch may be a JSON string or an object. Anything asObject rejects leaves only the timestamp
  // update.
  val patchObj = asObject(patch);
  if (patchObj != null) {
    val nextName = readField(patchObj, "name");
    val next_memory = readField(patchObj, "memory");
    val next_chat_history = readField(patchObj, "chat_history");
    val next_game_state = readField(patchObj, "game_state");
    val next_cloud_id = readField(patchObj, "cloud_id");
    val next_cloud_updated_at = readField(patchObj, "cloud_updated_at");
    if (nextName != null) {
      cur.name = toText(nextName);
    }
    if (next_memory != null) {
      cur.memory = next_memory;
    }
    if (next_chat_history != null) {
      cur.chat_history = if ((UTSArray.isArray(next_chat_history))) next_chat_history as UTSArray<Any?> else UTSArray<Any?>();
    }
    if (next_game_state != null) {
      cur.game_state = next_game_state;
    }
    // cloud_id is tested with hasOwnKey because readField cannot tell an explicit null from a
    // missing key; clearCloudBinding depends on this.
    if (hasOwnKey(patchObj, "cloud_id")) {
      cur.cloud_id = next_cloud_id as Number?;
    }
    if (next_cloud_updated_at != null) {
      cur.cloud_updated_at = toText(next_cloud_updated_at);
    }
  }
  cur.updated_at = nowIso();
  // cur is the same object taken from list, so this assignment only keeps the array slot explicit
  // before writeAll.
  list[idx] = cur;
  writeAll(list);
  return cur;
}

/**
 * Returns true only when at least one save was removed and the list was written. An unknown id or
 * an unreadable store returns false without writing.
 */
public fun deleteLocalSave(localId: String): Boolean {
  val list = readAll() ?: return false;
  val next = UTSArray<LocalSave>();
  for (i in 0 until list.length.toInt()) {
    if (list[i].local_id != localId) {
      next.push(list[i]);
    }
  }
  if (numberEquals(next.length, list.length)) {
    return false;
  }
  writeAll(next);
  return true;
}

/**
 * Removes every save of the character and returns how many were removed. Storage is written only
 * when that number is positive, and an unreadable store gives 0.
 */
public fun deleteLocalSavesByCharacter(characterId: Number): Number {
  val list = readAll() ?: return 0;
  val next = UTSArray<LocalSave>();
  for (i in 0 until list.length.toInt()) {
    if (!numberEquals(list[i].character_id, characterId)) {
      next.push(list[i]);
    }
  }
  val deleted = list.length - next.length;
  if (deleted > 0) {
    writeAll(next);
  }
  return deleted;
}

/**
 * Records the cloud id and its update time on the local save through updateLocalSave, which also
 * refreshes updated_at.
 */
public fun bindCloudSave(localId: String, cloudId: Number, cloudUpdatedAt: String): LocalSave? {
  return updateLocalSave(localId, object : UTSJSONObject() {
    var cloud_id: Number = cloudId;
    var cloud_updated_at: String = cloudUpdatedAt;
  });
}

/**
 * cloud_id is sent as an explicit null so updateLocalSave clears it. cloud_updated_at "" is
 * non-null, so it is written as empty.
 */
public fun clearCloudBinding(localId: String): LocalSave? {
  return updateLocalSave(localId, object : UTSJSONObject() {
    var cloud_id: Nothing? = null;
    var cloud_updated_at: String = "";
  });
}

/**
 * Five minutes (300000 ms). readCharactersCache treats older caches as expired unless
 * includeExpired is set.
 */
public val CHARACTER_CACHE_TTL_MS: Number = 300_000;

/**
 * Builds a plain character object with fixed fields and defaults, or returns null when there is no
 * positive id. Numbers are parsed with toInt, so {"id":"7","base_attributes":{"luck":"80"}} gives
 * id 7, luck 80, and 60 for charm, physique and intelligence. start_age defaults to 16 and
 * birth_time to an empty object.
 */
public fun normalizeCharacter(raw: Any?): Any? {
  if (raw == null) {
    return null;
  }
  val id = toInt(readField(raw, "id"), 0);
  if (id <= 0) {
    return null;
  }
  val attrs = readField(raw, "base_attributes");
  val startupChoice = readField(raw, "startup_choice");
  return _uO("id" to id, "user_id" to toInt(readField(raw, "user_id"), 0), "name" to toText(readField(raw, "name")), "gender" to toText(readField(raw, "gender")), "race" to toText(readField(raw, "race")), "start_age" to toInt(readField(raw, "start_age"), 16), "world_id" to toInt(readField(raw, "world_id"), 0), "world_name" to toText(readField(raw, "world_name")), "world_type" to toText(readField(raw, "world_type")), "base_attributes" to object : UTSJSONObject() {
    var luck: Number = toInt(readField(attrs, "luck"), 60);
    var charm: Number = toInt(readField(attrs, "charm"), 60);
    var physique: Number = toInt(readField(attrs, "physique"), 60);
    var intelligence: Number = toInt(readField(attrs, "intelligence"), 60);
  }, "startup_choice" to object : UTSJSONObject() {
    var option: String = toText(readField(startupChoice, "option"));
    var background: String = toText(readField(startupChoice, "background"));
    var source: String = toText(readField(startupChoice, "source"));
  }, "birth_time" to (readField(raw, "birth_time") ?: UTSJSONObject()), "created_at" to toText(readField(raw, "created_at")));
}

/**
 * Extracts characters from the response shapes that may arrive: a bare array, JSON text, an object
 * with items, characters or list at the top or under data, or a single character. Invalid entries
 * are skipped. Example: {"data":{"items":[{"id":3},{"id":0}]}} gives one character, id 3.
 */
public fun normalizeCharacterList(raw: Any): UTSArray<Any> {
  fun appendFromArray(list: UTSArray<Any>, source: UTSArray<Any>) {
    for (item in source) {
      val normalized = normalizeCharacter(item);
      if (normalized != null) {
        list.push(normalized);
      }
    }
  }
  val list = UTSArray<Any>();
  var payload: Any = raw;
  if (UTSAndroid.`typeof`(payload) == "string") {
    val text = (payload as String).trim().toString();
    // Only text starting with "{" or "[" is parsed. Other strings are left as they are and end
    // with an empty list.
    if (text != "" && (text.startsWith("{") || text.startsWith("["))) {
      try {
        val parsed = JSON.parse(text);
        if (parsed != null) {
          payload = parsed;
        }
      } catch (e: Throwable) {
      }
    }
  }
  if ((UTSArray.isArray(payload))) {
    appendFromArray(list, payload as UTSArray<Any>);
    return list;
  }
  val nestedData = readField(payload, "data");
  val nestedArrays = _uA(readField(payload, "items"), readField(payload, "characters"), readField(payload, "list"), readField(nestedData, "items"), readField(nestedData, "characters"), readField(nestedData, "list"));
  // Candidate arrays are tried in order, and the first one that yields at least one valid
  // character wins. An array with only invalid entries lets the search continue.
  for (nested in nestedArrays) {
    if (!(UTSArray.isArray(nested))) {
      continue;
    }
    appendFromArray(list, nested as UTSArray<Any>);
    if (list.length > 0) {
      return list;
    }
  }
  // Falls back to a single character: the payload itself, its character field, data.character, or
  // data, taking the first with a positive id.
  val singleCandidates = _uA(payload, readField(payload, "character"), readField(nestedData, "character"), nestedData);
  for (candidate in singleCandidates) {
    val normalized = normalizeCharacter(candidate);
    if (normalized != null) {
      list.push(normalized);
      break;
    }
  }
  return list;
}

/**
 * Shallow copy: a new array holding the same character objects.
 */
public fun cloneCharacterList(list: UTSArray<Any>): UTSArray<Any> {
  val copied = UTSArray<Any>();
  for (item in list) {
    copied.push(item);
  }
  return copied;
}

/**
 * Reads the id from the stored userInfo JSON that saveUserInfo writes; gives 0 when absent or
 * unreadable.
 */
public fun readCurrentUserIdFromStorage(): Number {
  try {
    return toInt(readField(asObject(uni_getStorageSync("userInfo")), "id"), 0);
  } catch (e: Throwable) {
  }
  return 0;
}

/**
 * Replaces the character list. currentCharacter is kept only if a character with the same id is in
 * the new list, and it is switched to that new object so it carries the refreshed data.
 */
fun replaceCharacterState(list: UTSArray<Any>) {
    gameState.characters = cloneCharacterList(list)
    if (gameState.currentCharacter == null) {
        return
    }
    // Keep the selected character only if it is still in the new list.
    var currentId = toInt(readField(gameState.currentCharacter, "id"), 0)
    if (currentId <= 0) {
        gameState.currentCharacter = null
        return
    }
    for (item in gameState.characters) {
        var itemId = toInt(readField(item, "id"), 0)
        if (numberEquals(itemId, currentId)) {
            gameState.currentCharacter = item
            return
        }
    }
    gameState.currentCharacter = null
}

/**
 * Stamps the cache with the stored user id and the current time. Failures are ignored.
 */
fun persistCharactersCache(list: UTSArray<Any>) {
    try {
        var payload = CharacterCachePayload(
            owner_id = readCurrentUserIdFromStorage(),
            updated_at = Date.now(),
            characters = cloneCharacterList(list)

        )
        setStorageSync(CHARACTER_CACHE_STORAGE_KEY, JSON.stringify(payload))
    }
    catch (_: Throwable) {
    }
}

/**
 * Returns the cached list or null. A cache whose owner differs from the stored user is deleted,
 * but only when both ids are positive. A cache is expired when its timestamp is positive and older
 * than CHARACTER_CACHE_TTL_MS: written six minutes ago gives 360000 > 300000, so it returns null
 * unless includeExpired is true. A timestamp of 0 never expires.
 */
fun readCharactersCache(includeExpired: Boolean = false): CharacterCachePayload? {
    try {
        var cache = asObject(getStorageSync(CHARACTER_CACHE_STORAGE_KEY))
        if (cache == null) {
            return null
        }
        // A cache written for another user is discarded.
        var cacheOwnerId = toInt(readField(cache, "owner_id"), 0)
        var currentUserId = readCurrentUserIdFromStorage()
        if (currentUserId > 0 && cacheOwnerId > 0 && !numberEquals(cacheOwnerId, currentUserId)) {
            removeStorageSync(CHARACTER_CACHE_STORAGE_KEY)
            return null
        }
        var updatedAt = toInt(readField(cache, "updated_at"), 0)
        if (!includeExpired && updatedAt > 0 && Date.now() - updatedAt > CHARACTER_CACHE_TTL_MS) {
            return null
        }
        var charactersRaw = readField(cache, "characters")
        var charactersList = if (charactersRaw != null) {
            normalizeCharacterList(charactersRaw)
        } else {
            UTSArray()
        }
        return CharacterCachePayload(
            owner_id = cacheOwnerId,
            updated_at = updatedAt,
            characters = charactersList

        )
    }
    catch (_: Throwable) {
        return null
    }
}

/**
 * Loads the cache into gameState through replaceCharacterState. Returns false when there is no
 * usable cache.
 */
fun hydrateCharactersFromCache(includeExpired: Boolean = false): Boolean {
    var payload = readCharactersCache(includeExpired)
    if (payload == null) {
        return false
    }
    replaceCharacterState(payload.characters)
    return true
}

/**
 * Returns null for ids of 0 or less, so invalid ids never match characters whose id reads as 0.
 */
fun findCharacterInList(list: UTSArray<Any>, characterId: Number): Any? {
    if (characterId <= 0) {
        return null
    }
    for (item in list) {
        var itemId = toInt(readField(item, "id"), 0)
        if (numberEquals(itemId, characterId)) {
            return item
        }
    }
    return null
}

/**
 * Always deletes the stored cache. With resetState it also empties characters and saves, clears
 * both current selections and sets isPlaying to false.
 */
fun clearCharactersCache(resetState: Boolean = true) {
    try {
        removeStorageSync(CHARACTER_CACHE_STORAGE_KEY)
    }
    catch (_: Throwable) {
    }
    if (!resetState) {
        return
    }
    gameState.characters = UTSArray()
    gameState.saves = UTSArray()
    gameState.currentCharacter = null
    gameState.currentSave = null
    gameState.isPlaying = false
}

/**
 * Memory is searched first. Only on a miss is the cache loaded, which replaces the in-memory list
 * before the second search.
 */
fun getCachedCharacterById(characterId: Number, includeExpired: Boolean = false): Any? {
    var inMemory = findCharacterInList(gameState.characters, characterId)
    if (inMemory != null) {
        return inMemory
    }
    if (!hydrateCharactersFromCache(includeExpired)) {
        return null
    }
    return findCharacterInList(gameState.characters, characterId)
}

/**
 * Inserts or replaces one character by id, then sorts by id descending, updates state and writes
 * the cache. Example: ids [5, 2] plus a new 9 give [9, 5, 2]; an existing 5 is replaced in place.
 */
fun upsertCharacter(character: Any?) {
    var normalized = normalizeCharacter(character)
    if (normalized == null) {
        return
    }
    var targetId = toInt(readField(normalized, "id"), 0)
    if (targetId <= 0) {
        return
    }
    var next = UTSArray<Any>()
    var replaced = false
    for (item in gameState.characters) {
        var itemId = toInt(readField(item, "id"), 0)
        if (numberEquals(itemId, targetId)) {
            next.push(normalized)
            replaced = true
            continue
        }
        next.push(item)
    }
    if (!replaced) {
        next.push(normalized)
    }
    // Newest (highest id) first.
    next.sort(fun(a, b): Number {
        return toInt(readField(b, "id"), 0) - toInt(readField(a, "id"), 0)
    })
    replaceCharacterState(next)
    persistCharactersCache(next)
}

/**
 * Returns a copy of the character list. Without forceRefresh, a non-empty memory list is used
 * while the cache is still fresh, and otherwise a fresh cache is loaded. Only after that is the
 * server asked, and its result replaces state and cache. If the call fails, memory is used, then
 * an expired cache, then an empty list.
 */
fun fetchCharacters(forceRefresh: Boolean = false): UTSPromise<UTSArray<Any>> = wrapUTSPromise(suspend w@{
    try {
        if (!forceRefresh) {
            // readCharactersCache is called only to confirm the cache is still fresh and owned by
            // the current user; its contents are not used here.
            if (gameState.characters.length > 0 && readCharactersCache(false) != null) {
                return@w cloneCharacterList(gameState.characters)
            }
            if (hydrateCharactersFromCache(false)) {
                return@w cloneCharacterList(gameState.characters)
            }
        }
        // isLoading is set only on the network path, but the finally block clears it on every
        // exit, including the early cache returns.
        gameState.isLoading = true
        var raw = await(getCharacters())
        var normalized = normalizeCharacterList(raw as Any)
        replaceCharacterState(normalized)
        persistCharactersCache(normalized)
        return@w cloneCharacterList(normalized)
    }
    catch (_: Throwable) {
        // On failure fall back to memory, then to an expired cache.
        if (gameState.characters.length > 0) {
            return@w cloneCharacterList(gameState.characters)
        }
        if (hydrateCharactersFromCache(true)) {
            return@w cloneCharacterList(gameState.characters)
        }
        // When nothing can be recovered, the state is emptied, which also clears currentCharacter.
        replaceCharacterState(UTSArray())
        return@w UTSArray<Any>()
    }
    finally {
        gameState.isLoading = false
    }
})

/**
 * Resolves one character. Unless forceRefresh is set, memory or a fresh cache is tried first; then
 * the server, whose result is merged into the list with upsertCharacter. A response without a
 * valid character, or a failed call, falls back to any cached copy, expired or not, and ends with
 * null if there is none.
 */
fun fetchCharacterById(characterId: Number, forceRefresh: Boolean = false): UTSPromise<Any?> = wrapUTSPromise(suspend w@{
    if (characterId <= 0) {
        return@w null
    }
    if (!forceRefresh) {
        var cachedCharacter = getCachedCharacterById(characterId, false)
        if (cachedCharacter != null) {
            return@w cachedCharacter
        }
    }
    // isLoading is set after the cache check, so cache hits leave it untouched. The finally below
    // resets it for both outcomes.
    gameState.isLoading = true
    try {
        var raw = await(getCharacter(characterId))
        var normalized = normalizeCharacterList(raw as Any)
        var resolved: Any? = null
        if (normalized.length > 0) {
            resolved = normalized[0]
        }
        if (resolved == null) {
            return@w getCachedCharacterById(characterId, true)
        }
        upsertCharacter(resolved)
        return@w resolved
    }
    catch (_: Throwable) {
        return@w getCachedCharacterById(characterId, true)
    }
    finally {
        gameState.isLoading = false
    }
})

/**
 * Normalises before storing, so an object without a positive id clears the selection.
 */
fun setCurrentCharacter(character: Any?) {
    gameState.currentCharacter = normalizeCharacter(character)
}

/**
 * isPlaying follows whether a save is selected.
 */
fun setCurrentSave(save: Any?) {
    gameState.currentSave = save
    gameState.isPlaying = save != null
}

/**
 * Drops the character from the list and cache, then clears currentCharacter and currentSave when
 * they refer to it. A null currentSave reads character_id 0, which never matches because
 * characterId is positive here.
 */
fun removeCharacterById(characterId: Number) {
    if (characterId <= 0) {
        return
    }
    var next = UTSArray<Any>()
    for (item in gameState.characters) {
        var itemId = toInt(readField(item, "id"), 0)
        if (numberEquals(itemId, characterId)) {
            continue
        }
        next.push(item)
    }
    replaceCharacterState(next)
    persistCharactersCache(next)
    if (gameState.currentCharacter != null && numberEquals(toInt(readField(gameState.currentCharacter, "id"), 0), characterId)) {
        gameState.currentCharacter = null
    }
    if (numberEquals(toInt(readField(gameState.currentSave, "character_id"), 0), characterId)) {
        gameState.currentSave = null
        gameState.isPlaying = false
    }
}

/**
 * Reads only the message field, which the objects request rejects with carry (see
 * buildRequestError). Returns "" when there is none.
 */
fun extractErrorMessage__1(err: Any): String {
    return toText(readField(err, "message"))
}

fun readStringField(data: Any?, key: String): String {
    return toText(readField(data, key)).trim()
}

/**
 * ok is read with readBool, so true, 1 and "true" all count. expires_in and retry_after default to
 * 0. notice and dev_code are set only when non-empty and are otherwise left unset.
 */
fun normalizeSmsSendCodeResponse(data: Any?): SmsSendCodeResponse {
    var ret = SmsSendCodeResponse(
        ok = readBool(data, "ok"),
        expires_in = toInt(readField(data, "expires_in"), 0),
        retry_after = toInt(readField(data, "retry_after"), 0)
    )
    var notice = readStringField(data, "notice")
    if (notice != "") {
        ret.notice = notice
    }
    var devCode = readStringField(data, "dev_code")
    if (devCode != "") {
        ret.dev_code = devCode
    }
    return ret
}

// The token may be at the top level or under "data", and the response may arrive as a JSON string.
fun readTokenFromLoginResponse(data: Any?): String {
    // Lookup order: JSON text is parsed and searched at token, then data.token; then the value
    // itself; then a serialised copy. Every candidate is trimmed, so '{"data":{"token":" abc "}}'
    // gives "abc".
    if (UTSAndroid.`typeof`(data) == "string") {
        var rawText = (data as String).trim()
        if (rawText != "" && (rawText.startsWith("{") || rawText.startsWith("["))) {
            try {
                var parsedString = JSON.parse(rawText)
                var parsedStringToken = toText(readField(parsedString, "token")).trim()
                if (parsedStringToken != "") {
                    return parsedStringToken
                }
                var parsedStringDataToken = toText(readField(readField(parsedString, "data"), "token")).trim()
                if (parsedStringDataToken != "") {
                    return parsedStringDataToken
                }
            }
            catch (_: Throwable) {
            }
        }
    }
    var directToken = toText(readField(data, "token")).trim()
    if (directToken != "") {
        return directToken
    }
    var nestedToken = toText(readField(readField(data, "data"), "token")).trim()
    if (nestedToken != "") {
        return nestedToken
    }
    // The round trip makes fields readable on typed objects that readField could not open
    // directly.
    try {
        var serialized = JSON.stringify(data)
        if (serialized != "") {
            var parsed = JSON.parse(serialized)
            var parsedToken = toText(readField(parsed, "token")).trim()
            if (parsedToken != "") {
                return parsedToken
            }
            var parsedDataToken = toText(readField(readField(parsed, "data"), "token")).trim()
            if (parsedDataToken != "") {
                return parsedDataToken
            }
        }
    }
    catch (_: Throwable) {
    }
    return ""
}

/**
 * Returns the stored value only when it is a string. Other types and errors give "".
 */
fun readStorageString(key: String): String {
    try {
        var value = getStorageSync(key)
        if (UTSAndroid.`typeof`(value) == "string") {
            return value as String
        }
    }
    catch (_: Throwable) {
    }
    return ""
}

/**
 * Normalises a user record taken from a response or from storage, or returns null when it has no
 * positive id. The record is taken from user, else data, else the value itself. Example: a missing
 * limit and a count of 1 give nickname_change_limit 3 and nickname_change_remaining max(0, 3 - 1)
 * = 2.
 */
fun normalizeUserInfo(raw: Any?): Any? {
    if (raw == null) {
        return null
    }
    var nested = readField(raw, "data")
    var direct = readField(raw, "user")
    var picked = if (direct != null) { direct } else { if (nested != null) { nested } else { raw } }
    var id = toInt(readField(picked, "id"), 0)
    if (id <= 0) {
        return null
    }
    var nickname = toText(readField(picked, "nickname"))
    var avatar = toText(readField(picked, "avatar"))
    var phone = toText(readField(picked, "phone"))
    var nicknameChangeLimit = toInt(readField(picked, "nickname_change_limit"), 3)
    var nicknameChangeCount = toInt(readField(picked, "nickname_change_count"), 0)
    // The server value wins. The computed remainder is only the fallback and never goes below 0.
    var nicknameChangeRemaining = toInt(readField(picked, "nickname_change_remaining"), Math.max(0, (nicknameChangeLimit - nicknameChangeCount)))
    var balance = toNumber(readField(picked, "balance"), 0)
    var dailyFreeQuota = toNumber(readField(picked, "daily_free_quota"), 0)
    var subscriptionQuota = toNumber(readField(picked, "subscription_quota"), 0)
    var totalQuotaRaw = readField(picked, "total_quota")
    // Without total_quota, or with one that does not parse, the total is balance +
    // daily_free_quota + subscription_quota, so 10 + 5 + 0 gives 15.
    var totalQuota: Number = if (totalQuotaRaw != null) { toNumber(totalQuotaRaw, ((balance + dailyFreeQuota) + subscriptionQuota)) } else { ((balance + dailyFreeQuota) + subscriptionQuota) }
    var deductOrder = toText(readField(picked, "deduct_order"))
    if (deductOrder == "") {
        // An empty deduct order falls back to this default priority string.
        deductOrder = "free,sub,balance"
    }
    var subscriptionType = toText(readField(picked, "subscription_type"))
    if (subscriptionType == "") {
        subscriptionType = "none"
    }
    var subscriptionExpiresAt = toText(readField(picked, "subscription_expires_at"))
    var createdAt = toText(readField(picked, "created_at"))
    // subscription_expires repeats subscription_expires_at, so readers of either name get the same
    // value.
    return _uO(
        "id" to id,
        "nickname" to nickname,
        "avatar" to avatar,
        "phone" to phone,
        "nickname_change_limit" to nicknameChangeLimit,
        "nickname_change_count" to nicknameChangeCount,
        "nickname_change_remaining" to nicknameChangeRemaining,
        "balance" to balance,
        "daily_free_quota" to dailyFreeQuota,
        "subscription_quota" to subscriptionQuota,
        "total_quota" to totalQuota,
        "deduct_order" to deductOrder,
        "subscription_type" to subscriptionType,
        "subscription_expires_at" to subscriptionExpiresAt,
        "subscription_expires" to subscriptionExpiresAt,
        "created_at" to createdAt
    )
}

/**
 * Makes a response plain. null gives an empty object. Strings are parsed only when they start with
 * "{" or "[" and are otherwise returned unchanged. Other values are serialised and parsed again.
 * Parse failures return the input.
 */
fun toPlainData(raw: Any?): Any? {
    if (raw == null) {
        return UTSJSONObject()
    }
    if (UTSAndroid.`typeof`(raw) == "string") {
        var text = (raw as String).trim().toString()
        if (text == "") {
            return raw
        }
        if ((!text.startsWith("{")) && (!text.startsWith("["))) {
            return raw
        }
        try {
            var parsedText = JSON.parse(text)
            // JSON text "null" parses to null and becomes an empty object.
            return if (parsedText != null) { parsedText } else { UTSJSONObject() }
        }
        catch (e: Throwable) {
            return raw
        }
    }
    try {
        var plainText = JSON.stringify(raw)
        if (plainText == "") {
            return raw
        }
        var parsed = JSON.parse(plainText)
        return if (parsed != null) { parsed } else { raw }
    }
    catch (e: Throwable) {
        return raw
    }
}

/**
 * Restores login state from storage. A stored token wins: it marks the user logged in, sets
 * runtimeToken and loads the stored user info. With no stored token, an in-memory token keeps the
 * session; otherwise the store and runtime token are cleared. Any exception is swallowed.
 */
fun initUserState() {
    try {
        var tokenText = readStorageString("token")
        var userInfoText = readStorageString("userInfo")
        if (tokenText != "") {
            userState.token = tokenText
            userState.isLogin = true
            setRuntimeToken(tokenText)
            if (userInfoText != "") {
                // Malformed stored user info throws here. The catch keeps the token and login flag
                // already set and leaves userInfo as it was.
                var parsedInfo = JSON.parse(userInfoText)
                userState.userInfo = normalizeUserInfo(parsedInfo)
            }
            return
        }

        if (userState.token != "") {
            userState.isLogin = true
            setRuntimeToken(userState.token)
            return
        }

        userState.token = ""
        userState.isLogin = false
        userState.userInfo = null
        clearRuntimeToken()
    }
    catch (e: Throwable) {
    }
}

/**
 * The store and storage get the token as passed, while runtimeToken gets it trimmed. Storage
 * errors are ignored, which leaves only the in-memory session.
 */
fun saveToken(token: String) {
    userState.token = token
    userState.isLogin = true
    setRuntimeToken(token)
    try {
        setStorageSync("token", token)
    }
    catch (e: Throwable) {
    }
}

/**
 * Invalid info (no positive id) is ignored, so an unusable response never wipes existing user
 * data. Storage holds the normalised JSON, which initUserState reads back.
 */
fun saveUserInfo(info: Any?) {
    var normalized = normalizeUserInfo(info)
    if (normalized == null) {
        return
    }
    userState.userInfo = normalized
    try {
        setStorageSync("userInfo", JSON.stringify(normalized))
    }
    catch (e: Throwable) {
    }
}

fun syncUserInfo(info: Any) {
    saveUserInfo(info)
}

/**
 * Logs in and stores the session. A response without a token resolves with success false and an
 * empty notice. On success, the user record from user or data.user is saved; otherwise
 * fetchUserInfo runs without being awaited, so userInfo may arrive after this resolves. Errors
 * resolve with success false and the error's message, so the promise itself does not reject.
 */
fun loginWithPassword(params: LoginParams): UTSPromise<AuthActionResult> {
    return wrapUTSPromise(suspend suspend@{
        try {
            console.log("[auth.login] step=before_api")
            var res: Any? = login(params).await()
            console.log("[auth.login] step=after_api")
            var data: Any? = toPlainData(res)
            var rawToken = readTokenFromLoginResponse(data)
            if (rawToken == "") {
                try {
                    console.log("[auth.login] empty token, response=" + JSON.stringify(data))
                }
                catch (e: Throwable) {
                    console.log("[auth.login] empty token, response stringify failed")
                }
                return@suspend AuthActionResult(false, "")
            }
            saveToken(rawToken)
            try {
                var info = readField(data, "user")
                var nestedInfo = readField(readField(data, "data"), "user")
                if (info == null) {
                    info = nestedInfo
                }
                if (info != null) {
                    saveUserInfo(info)
                }
                else {
                    // Refreshes the user info in the background; not awaited.
                    fetchUserInfo()
                }
            }
            catch (e: Throwable) {
            }
            console.log("[auth.login] success, token_len=" + rawToken.length)
            var notice = readStringField(data, "notice")
            return@suspend AuthActionResult(true, notice)
        }
        catch (e: Throwable) {
            try {
                console.log("[auth.login] exception_raw=" + JSON.stringify(e))
            }
            catch (inner: Throwable) {
                console.log("[auth.login] exception=<unknown>")
            }
            return@suspend AuthActionResult(false, extractErrorMessage__1(e))
        }
    })
}

/**
 * Resolves the normalised response, or null on any failure, including HTTP errors for which
 * request has already shown a toast.
 */
fun sendRegisterSmsCode(phone: String): UTSPromise<SmsSendCodeResponse?> {
    return wrapUTSPromise(suspend suspend@{
        try {
            var res = sendRegisterCode(phone).await()
            return@suspend normalizeSmsSendCodeResponse(res)
        }
        catch (_: Throwable) {
            return@suspend null
        }
    })
}

/**
 * Same as sendRegisterSmsCode, with the reset-password purpose.
 */
fun sendResetPasswordSmsCode(phone: String): UTSPromise<SmsSendCodeResponse?> {
    return wrapUTSPromise(suspend suspend@{
        try {
            var res = sendResetPasswordCode(phone).await()
            return@suspend normalizeSmsSendCodeResponse(res)
        }
        catch (_: Throwable) {
            return@suspend null
        }
    })
}

/**
 * Success is taken from the response's ok field, not from the HTTP status alone.
 */
fun resetPassword__1(params: ResetPasswordParams): UTSPromise<AuthActionResult> {
    return wrapUTSPromise(suspend suspend@{
        try {
            var res: Any? = resetPassword(params).await()
            var notice = readStringField(res, "notice")
            var ok = readBool(res, "ok")
            return@suspend AuthActionResult(ok, notice)
        }
        catch (e: Throwable) {
            return@suspend AuthActionResult(false, extractErrorMessage__1(e))
        }
    })
}

/**
 * The user record from the response is saved when present; otherwise fetchUserInfo is awaited.
 * fetchUserInfo never rejects, so the result still depends only on ok.
 */
fun updateNickname__1(params: UpdateNicknameParams): UTSPromise<AuthActionResult> {
    return wrapUTSPromise(suspend suspend@{
        try {
            var res: Any? = updateNickname(params).await()
            var user = readField(res, "user")
            if (user != null) {
                saveUserInfo(user)
            }
            else {
                fetchUserInfo().await()
            }
            var notice = readStringField(res, "notice")
            var ok = readBool(res, "ok")
            return@suspend AuthActionResult(ok, notice)
        }
        catch (e: Throwable) {
            return@suspend AuthActionResult(false, extractErrorMessage__1(e))
        }
    })
}

/**
 * Same shape as the other SMS senders, with purpose change_phone.
 */
fun sendChangePhoneSmsCode(phone: String): UTSPromise<SmsSendCodeResponse?> {
    return wrapUTSPromise(suspend suspend@{
        try {
            var res = sendChangePhoneCode(phone).await()
            return@suspend normalizeSmsSendCodeResponse(res)
        }
        catch (_: Throwable) {
            return@suspend null
        }
    })
}

/**
 * Same flow as updateNickname__1, applied to the phone change.
 */
fun changePhone__1(params: ChangePhoneParams): UTSPromise<AuthActionResult> {
    return wrapUTSPromise(suspend w@{
        return@w try {
            val res = await(changePhone(params))
            val user = readField(res, "user")
            if (user != null) {
                saveUserInfo(user)
            } else {
                await(fetchUserInfo())
            }
            val notice = readStringField(res, "notice")
            val ok = readBool(res, "ok")
            AuthActionResult(success = ok, notice = notice)
        } catch (e: Throwable) {
            AuthActionResult(success = false, notice = extractErrorMessage__1(e))
        }
    })
}

/**
 * Registers with an SMS code and stores the session. A missing token resolves with success false.
 * Once a token is saved, every later failure is logged and ignored and the result is success true.
 * User info comes from the response or, when userInfo is still null, from fetchUserInfo.
 */
fun registerWithSmsCode(params: RegisterByCodeParams): UTSPromise<AuthActionResult> {
    return wrapUTSPromise(suspend w@{
        var token = ""
        try {
            val res = await(registerByCode(params))
            val rawData = toPlainData(res)
            token = readTokenFromLoginResponse(rawData)
            if (token == "") {
                try {
                    console.log("[auth.registerByCode] empty token, response=" + JSON.stringify(rawData))
                } catch (_e: Throwable) {
                    console.log("[auth.registerByCode] empty token, response stringify failed")
                }
                return@w AuthActionResult(success = false, notice = "")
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
                // The store is checked instead of a local flag, so info saved above or already
                // present skips the fetch.
                if (userState.userInfo == null) {
                    await(fetchUserInfo())
                }
            } catch (_e: Throwable) {
                console.log("[auth.registerByCode] fetchUserInfo failed")
            }
            var notice = ""
            try {
                notice = readStringField(rawData, "notice")
            } catch (_e: Throwable) {
            }
            return@w AuthActionResult(success = true, notice = notice)
        } catch (e: Throwable) {
            // token 已拿到时按注册成功处理
            if (token != "") {
                console.log("[auth.registerByCode] post-token exception, token ok")
                return@w AuthActionResult(success = true, notice = "")
            }
            try {
                console.log("[auth.registerByCode] exception_raw=" + JSON.stringify(e))
            } catch (_e: Throwable) {
                console.log("[auth.registerByCode] exception=<unknown>")
            }
            return@w AuthActionResult(success = false, notice = extractErrorMessage__1(e))
        }
    })
}

/**
 * Fetches and saves the user record, then resolves the raw data. Failures resolve null instead of
 * rejecting, so callers can await it without a try.
 */
fun fetchUserInfo(): UTSPromise<Any?> {
    return wrapUTSPromise(suspend w@{
        try {
            val data = await(getUserInfo())
            saveUserInfo(data)
            return@w data
        } catch (_err: Throwable) {
            return@w null
        }
    })
}

/**
 * Ends the session. It clears user state, the character cache and game state, the runtime token,
 * and the stored token and user info, then relaunches the login page. Local saves and vector
 * memory stay in storage.
 */
fun logout() {
    userState.token = ""
    userState.userInfo = null
    userState.isLogin = false
    clearCharactersCache(true)
    clearRuntimeToken()
    uni_removeStorageSync("token")
    uni_removeStorageSync("userInfo")
    reLaunch(ReLaunchOptions(url = "/pages/auth/login"))
}

/**
 * Returns whether the user is logged in. If not, it opens the login page and, if that navigation
 * fails, relaunches it instead.
 */
fun checkLogin(): Boolean {
    if (!userState.isLogin) {
        navigateTo(NavigateToOptions(
            url = "/pages/auth/login",
            fail = fun(_err: NavigateToFail){
                reLaunch(ReLaunchOptions(url = "/pages/auth/login"))
            }
        ))
        return false
    }
    return true
}

// 由 appListenersBound 门控，避免重复订阅 app 级事件
var appListenersBound: Boolean = false
/**
 * Registers the locale and theme listeners on the first call only; later calls do nothing. Each
 * registration failure is swallowed separately.
 */
fun ensureAppListeners() {
    if (!appListenersBound) {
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

// 简单的连击防护：避免在短时间内重复导航到同一页面
var lastNavigateAt: Number = 0

var lastNavigateUrl: String = ""

/**
 * Minimum gap, in milliseconds, between two navigations to the same URL.
 */
val NAV_GAP_MS: Number = 400

/**
 * Blocks a repeat of the same URL within NAV_GAP_MS of the last allowed navigation, and blocked
 * calls do not move the timestamp. Example: "/a" allowed at t=1000, "/a" at 1300 blocked, "/a" at
 * 1450 allowed (450 >= 400); "/b" at 1300 would be allowed at once.
 */
fun canNavigate(url: String): Boolean {
    val now = Date.now()
    if (now - lastNavigateAt < NAV_GAP_MS && lastNavigateUrl == url) {
        return false
    }
    lastNavigateAt = now
    lastNavigateUrl = url
    return true
}

/**
 * True when the failure's errMsg contains "timeout". The match is case-sensitive.
 */
fun isTimeoutError(err: Any): Boolean {
    val msg = readString(err, "errMsg");
    return msg.indexOf("timeout") >= 0
}

// 页面跳转，超时时降级为重定向
fun navigateToSafe(url: String) {
    // Navigation failures that are not timeouts only show a toast, and so do timeouts whose
    // redirect also fails.
    if (!canNavigate(url)) return
    navigateTo(NavigateToOptions(
        url = url,
        fail = fun(err: NavigateToFail){
            if (isTimeoutError(err)) {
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
    // Uses the same repeat guard. A redirect that times out relaunches the index page; any other
    // failure shows a toast.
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

/**
 * Storage key for the JSON list of world ids kept by getSubscribedWorldIds and setWorldSubscribed.
 */
val SUBSCRIBED_WORLD_IDS_KEY: String = "subscribed_world_ids"

// ============================================================
// normalizeWorldCategory / isBaseWorldCategory
//
// 把中文别名和英文别名（modern / xianxia / magic / scifi / historical /
// apocalypse / ...）统一映射为基础分类，无法识别时返回空字符串。
// ============================================================

val BASE_WORLD_CATEGORIES: UTSArray<String> = _uA(
  "现代",
  "玄幻",
  "魔法",
  "科幻",
  "历史",
  "末日",
  "都市异能",
  "修仙武侠",
  "黑暗奇幻",
  "历史架空",
  "恐怖悬疑",
  "轻松日常",
  "赛博朋克",
  "异世界",
  "克苏鲁"
);

/**
 * Entries of BASE_WORLD_CATEGORIES return unchanged. Chinese aliases are checked next, then
 * English aliases case-insensitively: " Sci-Fi " gives "科幻", "fantasy" gives "玄幻" like "xianxia",
 * and "western" gives "".
 */
fun normalizeWorldCategory(input: String): String {
    val raw = toText(input).trim()
    if (raw == "") return ""
    if (BASE_WORLD_CATEGORIES.indexOf(raw) >= 0) return raw

    // 中文别名
    if (raw == "都市") return "现代"
    if (raw == "修仙") return "玄幻"
    if (raw == "奇幻") return "魔法"
    if (raw == "古代") return "历史"

    // 英文别名（小写 + 多种变体）
    val lower = raw.toLowerCase()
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
 * True only when the input normalises to a base category.
 */
fun isBaseWorldCategory(input: String): Boolean {
    return normalizeWorldCategory(input) != ""
}

/**
 * Parses the leading integer of the text form and keeps only positive values. 12, "12abc" and 12.9
 * give 12; "-3", "", "abc" and objects give 0.
 */
fun toPositiveWorldId(input: Any?): Number {
    val raw = toText(input)
    val n = parseInt(if (raw == "") "0" else raw)
    if (n > 0) {
        return n
    }
    return 0
}

// 读取不到应用版本时使用的回退版本
const val FALLBACK_VERSION_NAME = "1.0.6";

/**
 * Paired with FALLBACK_VERSION_NAME; checkAppUpdate sends it as versionCode.
 */
val FALLBACK_VERSION_CODE: Number = 106;

/**
 * Reads the stored list and keeps only positive ids, in stored order. A missing value, a
 * non-array, or a parse failure gives [].
 */
fun getSubscribedWorldIds(): UTSArray<Number> {
	try {
		val raw: Any? = uni_getStorageSync(SUBSCRIBED_WORLD_IDS_KEY)
		if (raw == null || raw == "") {
			return utsArrayOf();
		}
		var list: Any? = if (UTSAndroid.`typeof`(raw) == "string") {
			JSON.parse(raw as String)
		} else {
			raw
		}
		if (UTSArray.isArray(list).not()) {
			return utsArrayOf();
		}
		val result: UTSArray<Number> = utsArrayOf<Number>();
		var n: Number = 0
		while (n < (list as UTSArray<Any?>).length) {
			val id: Number = toPositiveWorldId((list as UTSArray<Any?>)[n])
			if (id > 0) {
				result.push(id)
			}
			n++
		}
		return result;
	}
	catch (e: Throwable) {
		return utsArrayOf();
	}
}

/**
 * Adds the id if it is absent, or removes its first occurrence. Then it always writes the full
 * list back and returns it.
 */
fun setWorldSubscribed(worldId: Number, subscribed: Boolean): UTSArray<Number> {
	val current: UTSArray<Number> = getSubscribedWorldIds()
	val index: Int = current.indexOf(worldId)

	if (subscribed) {
		if (index < 0) {
			current.push(worldId)
		}
	} else {
		if (index >= 0) {
			current.splice(index, 1)
		}
	}

	uni_setStorageSync(SUBSCRIBED_WORLD_IDS_KEY, JSON.stringify(current))
	return current
}

/**
 * Returns a status bar height of at least 20, trying window info first, then system info, then 44.
 * Example: window info without the field reads 0 and is skipped, and a system value of 24 is
 * returned.
 */
fun getStatusBarHeight(): Number {
	val defaultHeight: Number = 44
	val minStatusBarHeight: Number = 20

	// 优先读取窗口信息中的 statusBarHeight。
	try {
		val windowInfo = uni_getWindowInfo()
		val windowStatusHeight: Number = toInt(readField(windowInfo, "statusBarHeight"), 0)
		if (windowStatusHeight >= minStatusBarHeight) {
			return windowStatusHeight;
		}
	} catch (e: Throwable) {
		// ignore
	}

	// 兜底读取系统信息中的 statusBarHeight。
	try {
		val systemInfo = uni_getSystemInfoSync()
		val systemStatusHeight: Number = toInt(readField(systemInfo, "statusBarHeight"), 0)
		if (systemStatusHeight >= minStatusBarHeight) {
			return systemStatusHeight;
		}
	} catch (e: Throwable) {
		// ignore
	}

	return defaultHeight;
}

// ─── APP 更新检测 ─────────────────────────────────────────────────────────────

/** APP 版本名，取自 FALLBACK_VERSION_NAME。*/
fun getAppVersionName(): String {
	return FALLBACK_VERSION_NAME
}

fun getAppVersionCode(): Number {
	return FALLBACK_VERSION_CODE
}

/** 查询服务端是否有新版本，失败时返回 null。*/
fun checkAppUpdate(): UTSPromise<UpdateInfo?> = wrapUTSPromise(suspend w@{
	return@w try {
		val appVersionCode = getAppVersionCode()
		val versionName = getAppVersionName()
		val params = object : UTSJSONObject() {
			var version = getAppVersionName()
			var versionCode = appVersionCode
			var platform = "android"
		}
		// showError is on, so a failed check also shows a toast. The catch below turns the failure
		// into null.
		val data = request<Any?>(
			RequestConfig(url = "/game/app/version", method = "GET", data = params, showError = true, timeout = 15000)
		).await(); 
		// Only a real boolean true counts; "true" as text or 1 reads as no update. forceUpdate
		// follows the same rule.
		val hasUpdate: Boolean = readField(data, "hasUpdate") == true
		val latestVersion: String = toText(readField(data, "version"))
		val description: String = toText(readField(data, "description"))
		val forceUpdate: Boolean = readField(data, "forceUpdate") == true
		// Absolute http(s) URLs are used as they are. Anything else is appended to the current
		// base URL, so an empty value gives the base URL alone.
		val rawUrl: String = toText(readField(data, "downloadUrl"))
		// 相对路径拼接接口域名。
		val downloadUrl: String = if (rawUrl.startsWith("http://") || rawUrl.startsWith("https://")) {
			rawUrl
		} else {
			getBaseUrl() + rawUrl
		}

		console.log("[appUpdate] current=" + versionName + "(" + appVersionCode.toString(10) + ") latest=" + latestVersion + " hasUpdate=" + hasUpdate.toString());

		UpdateInfo(hasUpdate = hasUpdate, version = latestVersion, description = description, downloadUrl = downloadUrl, forceUpdate = forceUpdate, currentVersion = versionName, currentVersionCode = appVersionCode)
	}
	catch (e: Throwable) {
		console.error("[appUpdate] check failed:", JSON.stringify(e));
		null;
	}
})

/** 下载并触发安装 APK，带进度 Loading。*/
fun downloadAndInstall(updateInfo: UpdateInfo): Unit {
	// Throttle state captured by the progress callback below. Both values start at 0.
	var lastProgress: Number = 0
	var lastProgressAt: Number = 0

	// 显示下载 Loading。
	uni_showLoading(ShowLoadingOptions(title = "准备下载...", mask = true))

	// Success with status 200 hands the temporary file to the installer, whose success callback
	// does nothing. Other statuses and transport failures hide the overlay and show a toast.
	val downloadTask = uni_downloadFile(DownloadFileOptions(
		url = updateInfo.downloadUrl,
		success = { res ->
			uni_hideLoading()
			if (numberEquals(res.statusCode, 200)) {
				// 触发系统安装界面。
				uni_installApk(InstallApkOptions(
					filePath = res.tempFilePath, success = { }, fail = { uni_showToast(ShowToastOptions(title = "安装失败", icon = "none")) }
				))
			} else {
				uni_showToast(ShowToastOptions(title = "下载失败", icon = "none"))
			}
		},
		fail = {
			uni_hideLoading()
			uni_showToast(ShowToastOptions(title = "下载失败，请检查网络", icon = "none"))
		}
	))

	// 跟随下载百分比更新提示，并限制刷新频率。
	downloadTask.onProgressUpdate { progressInfo ->
		val progress: Number = progressInfo.progress
		val now: Number = Date.now()
		// The overlay is refreshed only when progress rose and one of these holds: it gained at
		// least 5 points, 800 ms passed since the last refresh, or it reached 100. Example: last
		// shown 10 at t; 12 at t+300 is skipped, 15 at t+400 is shown, 16 at t+1300 is shown.
		if (progress > lastProgress && (progress - lastProgress >= 5 || now - lastProgressAt >= 800 || progress >= 100)) {
			lastProgress = progress
			lastProgressAt = now
			uni_showLoading(ShowLoadingOptions(title = "下载中 " + progress.toString(10) + "%", mask = true))
		}
	}
}

/** 弹出更新提示弹窗。*/
fun showUpdateDialog(updateInfo: UpdateInfo): Unit {
	// The forced variant has its own title and hides the cancel button.
	val title: String = if (updateInfo.forceUpdate) {
		"发现新版本（必须更新）"
	} else {
		"发现新版本"
	}
	// The content is built from the current and latest versions and the server's description.
	val content = ((((("当前版本：v" + updateInfo.currentVersion) + "\n最新版本：v") + updateInfo.version) + "\n\n") + updateInfo.description)

	// Confirm starts the download. Any other result on a forced update shows the dialog again 1.5
	// s later, so the loop ends only with a confirm.
	uni_showModal(ShowModalOptions(title = title, content = content, showCancel = updateInfo.forceUpdate.not(), cancelText = "稍后提醒", confirmText = "立即更新", success = { res ->
		if (res.confirm) {
			downloadAndInstall(updateInfo)
		} else if (updateInfo.forceUpdate) {
			// 强制更新被取消时 1.5 秒后再次弹出。
			setTimeout({
				showUpdateDialog(updateInfo)
			}, 1500)
		}
	}
	))
}

/**
 * Accepts only canonical decimal integers, by requiring the parsed value to print back as the
 * token. "-1" passes and returns -1, so callers must still reject negatives, which readSlot,
 * writeSlot and deleteSlot do.
 */
fun toIndex(token: String): Number? {
	if (token == "") {
		return null;
	}
	val n = parseInt(token)
	if (!numberEquals(n, n)) {
		return null;
	}
	if ("" + n.toString(10) != token) {
		// 只接受规范的十进制整数写法（如 "0" / "152"）；"01"、"1.5"、"+3" 一律拒绝。
		return null;
	}
	return n;
}

/**
 * Non-container parents give null. So do array tokens that are not canonical, are negative, or
 * point past the end.
 */
fun readSlot(parent: Any?, token: String): Any? {
	// 读取父容器指定 token 的值；token 可为字段名或数字下标。
	if (UTSArray.isArray(parent)) {
		val index = toIndex(token)
		if (index == null || index < 0 || index >= (parent as UTSArray<Any?>).length) {
			return null;
		}
		return (parent as UTSArray<Any?>)[index];
	}
	val obj: UTSJSONObject = asObject(parent) ?: return null;
	return readField(obj, token)
}

/**
 * Example of the fill: an array of length 2 with token "4" and create true gets empty objects at 2
 * and 3 and the value at 4. Token "300" on the same array is refused because 300 > 2 + 200.
 */
fun writeSlot(parent: Any?, token: String, value: Any, create: Boolean): Boolean {
	// 向父容器写入一个值。父容器本身从不被替换（只会把它的某个槽改写为新值）。
	// create=true 时：对尚不存在的数组下标，会按需向后自动填充 UTSJSONObject。
	if (UTSArray.isArray(parent)) {
		val index = toIndex(token)
		if (index == null || index < 0) {
			return false;
		}
		val arr = parent as UTSArray<Any?>
		if (index >= arr.length) {
			if (!create) {
				return false;
			}
			// 防御：禁止过远的下标制造超大稀疏洞。
			if (index > arr.length + 200) {
				return false;
			}
			while (arr.length < index) {
				arr.push(UTSJSONObject());
			}
			arr.push(value);
			return true;
		}
		arr[index] = value;
		return true;
	}
	val obj: UTSJSONObject = asObject(parent) ?: return false;
	obj.set(token, value);
	return true;
}

/**
 * Removes a slot. Array items are spliced out, so later items shift down one place. Object keys
 * are set to null instead of removed, and a key that is missing or already null returns false.
 */
fun deleteSlot(parent: Any?, token: String): Boolean {
	if (UTSArray.isArray(parent)) {
		val index = toIndex(token)
		if (index == null || index < 0 || index >= (parent as UTSArray<Any?>).length) {
			return false;
		}
		(parent as UTSArray<Any?>).splice(index, 1)
		return true;
	}
	val obj: UTSJSONObject = asObject(parent) ?: return false;
	if (readField(obj, token) == null) {
		return false;
	}
	// 将值置为 null 视为删除。
	obj.set(token, null)
	return true;
}

/**
 * Picks the container type for a missing step from the token after it: "0" gives an array and "物品"
 * gives an object.
 */
fun childContainer(nextToken: String): Any {
	return when {
		toIndex(nextToken) != null -> utsArrayOf<Any?>();
		else -> UTSJSONObject();
	};
}

/**
 * Objects include JSON text of an object, because asObject parses strings.
 */
fun isContainer(value: Any?): Boolean {
	return UTSArray.isArray(value) || asObject(value) != null;
}

/**
 * Walks every token but the last and returns the container holding the final slot together with
 * the final token, or null. With create, missing steps and scalars in the way are replaced by new
 * containers, so setting "玩家属性.力量" on {} creates {"玩家属性":{}} and returns it with "力量". Without
 * create, any missing step ends the walk with null.
 */
fun walkParent(root: Any?, tokens: UTSArray<String>, create: Boolean): WalkParentResult? {
	// 返回到达“父容器”为止的位置信息。
	if (numberEquals(tokens.length, 0)) {
		return null;
	}
	var parent: Any? = root
	if (parent == null) {
		return null;
	}

	// 逐段走到最后一个 token 所在的容器。
	var k0: Number = 0
	while (k0 < tokens.length - 1) {
		val key: String = tokens[k0]
		val hint: String = tokens[k0 + 1] // 仅在 create 时用于决定新容器类型。

		if (UTSArray.isArray(parent)) {
			val index = toIndex(key)
			if (index == null || index < 0) {
				return null;
			}
			// 下标越界时按需补齐中间容器。
			while (index >= (parent as UTSArray<Any?>).length) {
				// Each pass pads the array with one container of the type the next token asks for,
				// unlike writeSlot, which pads with objects. Without create, a missing index ends
				// the walk.
				if (!create) {
					return null;
				}
				// 防御：禁止过远的下标制造超大稀疏洞。
				if (index >= (parent as UTSArray<Any?>).length + 200) {
					return null;
				}
				(parent as UTSArray<Any?>).push(childContainer(hint))
			}
			var child = (parent as UTSArray<Any?>)[index]
			// An existing scalar in the way is overwritten only when create is set.
			if (!isContainer(child)) {
				if (!create) {
					return null;
				}
				child = childContainer(hint)
				(parent as UTSArray<Any?>)[index] = child
			}
			parent = child;
			if (parent == null) {
				return null;
			}
			k0++
			continue;
		}

		val obj: UTSJSONObject = asObject(parent) ?: return null;
		var child = readField(obj, key)
		if (!isContainer(child)) {
			if (!create) {
				return null;
			}
			child = childContainer(hint)
			obj.set(key, child)
		}
		parent = child;
		if (parent == null) {
			return null;
		}
		k0++
	}
	return WalkParentResult(parent, tokens[tokens.length - 1]);
}

/**
 * Like toNumber, but returns null instead of a fallback. Numbers, NaN included, pass through.
 * "12abc" gives 12 because parseFloat reads a prefix.
 */
fun toNumber__1(value: Any?): Number? {
	if (UTSAndroid.`typeof`(value) == "number") {
		return value as Number
	}
	val raw: String = toText(value).trim()
	if (raw == "") {
		return null;
	}
	val n = parseFloat(raw)
	if (!numberEquals(n, n)) {
		return null;
	}
	return n;
}

/**
 * After normalizeCommandPath, command paths must start with one of these roots; normalizeCommand
 * drops the rest.
 */
val ALLOWED_ROOTS: UTSArray<String> = _uA(
  "游戏时间",
  "基础信息",
  "玩家属性",
  "角色属性",
  "世界玩家属性",
  "世界属性",
  "状态效果",
  "背包",
  "地图",
  "NPC",
  "当前可选行动"
);

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun sameItem(target: Any?, needle: Any?): Boolean {
	if (numberEquals(target, needle)) {
		return true
	}
	val targetText: String = toText(target).trim()
	if (UTSAndroid.`typeof`(needle) == "string") {
		return targetText == (needle as String).trim()
	}
	val needleObj: UTSJSONObject? = asObject(needle)
	val targetObj: UTSJSONObject? = asObject(target)
	if (needleObj != null && targetObj != null) {
		val identityKeys = _uA("id", "名称", "name")
		run {
			var ik: Number = 0
			while(ik < identityKeys.length){
				val key = identityKeys[ik]
				val nv: String = toText(readField(needleObj, key)).trim()
				val tv: String = toText(readField(targetObj, key)).trim()
				if (nv != "" && tv != "" && nv == tv) {
					return true
				}
				ik++
			}
		}
	}
	return false
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun normalizeTimeParts(parts: GameTimeParts): GameTimeParts {
	var y: Number = parts.year
	var mo: Number = parts.month
	var d: Number = parts.day
	var h: Number = parts.hour
	var mi: Number = parts.minute
	// A value that is not equal to itself is NaN
	if (!numberEquals(mi, mi) || !numberEquals(h, h) || !numberEquals(d, d) || !numberEquals(mo, mo) || !numberEquals(y, y)) {
		return GameTimeParts(0, 0, 0, 0, 0)
	}
	var minute: Number = mi
	var hour: Number = h
	var day: Number = d
	var month: Number = mo
	var year: Number = y
	if (minute >= 60) {
		hour += Math.floor(minute / 60)
		minute %= 60
	}
	if (hour >= 24) {
		day += Math.floor(hour / 24)
		hour %= 24
	}
	if (day > 30) {
		// Subtracting 1 from day keeps day 30 in the same month: day 30 adds 0 months, while day
		// 31 adds 1 and becomes day 1.
		val addMonth: Number = Math.floor((day - 1) / 30)
		month += addMonth
		day -= addMonth * 30
	}
	if (month > 12) {
		val addYear: Number = Math.floor((month - 1) / 12)
		year += addYear
		// Months work the same way: month 12 stays, and month 13 becomes month 1 of the next year.
		month = ((month - 1) % 12) + 1
	}
	return GameTimeParts(year, month, day, hour, minute)
}

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun parseGameTimeParts(raw: Any?): GameTimeParts? {
	val obj: UTSJSONObject = asObject(raw) ?: return null
	val year = toNumber__1(readField(obj, "年"))
	val month = toNumber__1(readField(obj, "月"))
	val day = toNumber__1(readField(obj, "日"))
	val hour = toNumber__1(readField(obj, "小时"))
	val minute = toNumber__1(readField(obj, "分钟"))
	if (year == null || month == null || day == null || hour == null || minute == null) {
		return null
	}
	return normalizeTimeParts(GameTimeParts(
		Math.floor(year),
		Math.floor(month),
		Math.floor(day),
		Math.floor(hour),
		Math.floor(minute)
	))
}

/**
 * Compares part by part from year down and returns the first difference. Negative means left is
 * earlier; 0 means equal.
 */
fun compareGameTimeParts(left: GameTimeParts, right: GameTimeParts): Number {
	if (!numberEquals(left.year, right.year)) {
		return left.year - right.year
	}
	if (!numberEquals(left.month, right.month)) {
		return left.month - right.month
	}
	if (!numberEquals(left.day, right.day)) {
		return left.day - right.day
	}
	if (!numberEquals(left.hour, right.hour)) {
		return left.hour - right.hour
	}
	return left.minute - right.minute
}

@Suppress("UNUSED_PARAMETER")
fun splitPathTokens(path: String): UTSArray<String> {
	val normalizedPath = normalizeCommandPath(path)
	val raw: UTSArray<String> = normalizedPath.split(".")
	val tokens: UTSArray<String> = _uA()
	run {
		var r: Number = 0
		while(r < raw.length){
			val item: String = raw[r].trim()
			if (item != "") {
				tokens.push(item)
			}
			r++
		}
	}
	return tokens
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun normalizeCommandPath(path: String): String {
	val trimmed: String = toText(path).trim()
	if (trimmed == "") {
		return ""
	}
	
	var normalized = trimmed
	normalized = normalized.replace(UTSRegExp("->", "g"), ".")
	normalized = normalized.replace(UTSRegExp("=>", "g"), ".")
	normalized = normalized.replace(UTSRegExp("→", "g"), ".")
	normalized = normalized.replace(UTSRegExp(">", "g"), ".")
	normalized = normalized.replace(UTSRegExp("/", "g"), ".")
	normalized = normalized.replace(UTSRegExp("。", "g"), ".")
	
	val raw: UTSArray<String> = normalized.split(".")
	val tokens: UTSArray<String> = _uA()
	run {
		var i: Number = 0
		while(i < raw.length){
			val token: String = raw[i].trim()
			if (token == "") {
				i++
				continue
			}
			
			val cleanToken: String = token.replace(UTSRegExp("^[\\s\\-:：]+|[\\s\\-:：]+$", "g"), "")
			
			if (cleanToken != "") {
				tokens.push(cleanToken)
			}
			i++
		}
	}
	return tokens.join(".")
}

@Suppress("UNUSED_PARAMETER")
fun isAllowedPath(path: String): Boolean {
	val tokens = splitPathTokens(path)
	if (numberEquals(tokens.length, 0)) {
		return false
	}
	val root: String = tokens[0]
	return ALLOWED_ROOTS.indexOf(root) >= 0
}

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun normalizeCommand(item: Any?): GameCommand? {
	val obj: UTSJSONObject = asObject(item) ?: return null
	val opStr: String = toText(readField(obj, "op")).trim()
	val pathRaw: String = toText(readField(obj, "path")).trim()
	val pathStr: String = normalizeCommandPath(pathRaw)
	val value = readField(obj, "value") ?: ""
	
	val op = opStr.toLowerCase()
	val path = pathStr
	
	if (op == "" || path == "") {
		return null
	}
	if (!isAllowedPath(path)) {
		return null
	}
	val allowOps: UTSArray<String> = _uA("set", "change", "push", "pull", "delete")
	if (allowOps.indexOf(op) < 0) {
		return null
	}
	return GameCommand(op, path, value)
}

/**
 * Appends valid commands from the array under key, skipping invalid ones, and stops once the
 * shared output reaches 40 after a push. Non-array fields add nothing.
 */
fun appendFromField(output: UTSArray<GameCommand>, o: Any?, key: String) {
	val a: Any? = readField(o, key)
	if (!UTSArray.isArray(a)) {
		return
	}
	var i: Number = 0
	while(i < ((a as UTSArray<Any>)).length){
		val cmd = normalizeCommand(a[i])
		if (cmd == null) {
			i++
			continue
		}
		output.push(cmd)
		// Stop collecting once the output holds 40 commands
		if (output.length >= 40) {
			return
		}
		i++
	}
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun isExpiredStatusEffectItem(item: Any?, gameTime: Any?): Boolean {
	val currentTime = parseGameTimeParts(gameTime)
	if (currentTime == null) {
		return false
	}
	val entry: UTSJSONObject = asObject(item) ?: return false
	val endRaw = readField(entry, "结束时间")
	val endTime = parseGameTimeParts(if (endRaw != null) endRaw else readField(entry, "end_time") ?: readField(entry, "expires_at") ?: readField(entry, "until"))
	if (endTime == null) {
		return false
	}
	return compareGameTimeParts(currentTime, endTime) >= 0
}

/**
 * Splits expired effects out of raw and appends them to removed. Arrays give a new filtered array.
 * Objects have their first nested list replaced in place and are returned. Without a valid game
 * time, raw is returned untouched.
 */
fun pruneExpiredStatusEffectsRaw(raw: Any?, gameTime: Any?, removed: UTSArray<Any>): Any? {
	if (parseGameTimeParts(gameTime) == null) {
		return raw
	}
	if (UTSArray.isArray(raw)) {
		val rest: UTSArray<Any> = _uA()
		run {
			var i: Number = 0
			while(i < (raw as UTSArray<Any>).length){
				if (isExpiredStatusEffectItem((raw as UTSArray<Any>)[i], gameTime)) {
					removed.push((raw as UTSArray<Any>)[i])
				} else {
					rest.push((raw as UTSArray<Any>)[i])
				}
				i++
			}
		}
		return rest
	}
	val obj: UTSJSONObject? = asObject(raw)
	if (obj == null) {
		return raw
	}
	// Only the first nested key holding a list is pruned
	val nestedKeys = _uA("效果列表", "列表", "list", "effects", "effect_list", "status_effects", "buffs", "debuffs")
	run {
		var ki: Number = 0
		while(ki < nestedKeys.length){
			val nKey = nestedKeys[ki]
			val nestedList = readField(obj, nKey)
			if (!UTSArray.isArray(nestedList)) {
				ki++
				continue
			}
			val restInner: UTSArray<Any> = _uA()
			var ni: Number = 0
			while(ni < (nestedList as UTSArray<Any>).length){
				if (isExpiredStatusEffectItem((nestedList as UTSArray<Any>)[ni], gameTime)) {
					removed.push((nestedList as UTSArray<Any>)[ni])
				} else {
					restInner.push((nestedList as UTSArray<Any>)[ni])
				}
				ni++
			}
			// Writes into obj in place. When obj was parsed from text, the change lands only in
			// that parsed copy.
			obj[nKey] = restInner
			return obj
		}
	}
	return obj
}

/**
 * Roots counted as status effects are 状态效果 and the four English names.
 */
fun isStatusEffectsPath(path: String): Boolean {
	val tokens = splitPathTokens(path)
	if (tokens.length <= 0) {
		return false
	}
	val root: String = tokens[0]
	return root == "状态效果" || root == "status_effects" || root == "effects" || root == "buffs" || root == "debuffs"
}

/**
 * True for a push into a status effect root whose value, or any element of an array value, matches
 * an effect that just expired. applyCommandsToStateDetailed uses it to mark such results hidden.
 */
fun commandTouchesExpiredEffect(command: GameCommand, expiredEffects: UTSArray<Any>): Boolean {
	if (command.op != "push") {
		return false
	}
	if (!isStatusEffectsPath(command.path)) {
		return false
	}
	if (expiredEffects.length <= 0) {
		return false
	}
	if (UTSArray.isArray(command.value)) {
		val values = command.value as UTSArray<Any>
		run {
			var i: Number = 0
			while(i < values.length){
				var j: Number = 0
				while(j < expiredEffects.length){
					if (sameItem(expiredEffects[j], values[i])) {
						return true
					}
					j++
				}
				i++
			}
		}
		return false
	}
	var idx: Number = 0
	while(idx < expiredEffects.length){
		if (sameItem(expiredEffects[idx], command.value)) {
			return true
		}
		idx++
	}
	return false
}

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun extractCommands(o: Any?): UTSArray<GameCommand> {
	val commands: UTSArray<GameCommand> = _uA()
	val obj: UTSJSONObject = asObject(o) ?: return commands
	appendFromField(commands, obj, "commands")
	appendFromField(commands, obj, "tavern_commands")
	return commands
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun pruneExpiredStatusEffectsInState(rawState: Any?): UTSArray<Any> {
	val state: UTSJSONObject = asObject(rawState) ?: return _uA<Any>()
	val gameTime = readField(state, "游戏时间")
	if (parseGameTimeParts(gameTime) == null) {
		return _uA<Any>()
	}
	val removedAll: UTSArray<Any> = _uA()
	val keys = _uA("状态效果", "status_effects", "effects", "buffs", "debuffs")
	run {
		var keyIndex: Number = 0
		while(keyIndex < keys.length){
			val key = keys[keyIndex]
			val raw = readField(state, key)
			if (raw == null) {
				keyIndex++
				continue
			}
			val next = pruneExpiredStatusEffectsRaw(raw, gameTime, removedAll)
			// Arrays always come back as a new array, so this writes the filtered list for every
			// array key.
			if (UTSArray.isArray(raw) && next != raw) {
				state[key] = next
			}
			keyIndex++
		}
	}
	return removedAll
}

/**
 * Applies one command to the state and reports whether anything changed. The state must be an
 * object or an array. Paths are walked with walkParent, which creates missing steps for set,
 * change and push; delete and pull need the path to exist.
 */
fun applySingleCommandToState(state: Any?, command: GameCommand): Boolean {
    if (state == null) return false
    if (!UTSArray.isArray(state) && asObject(state) == null) return false

    var tokens = splitPathTokens(command.path)
    if (numberEquals(tokens.length, 0)) return false
    // Two-token world attribute paths are redirected into the attribute object. With 世界属性.灵力 =
    // {"当前":5,"最大":10}, set 8 writes 当前 instead of replacing the object. A non-numeric set targets
    // 值 when present, and change targets 当前 when present.
    if (numberEquals(tokens.length, 2) && tokens.get(0) == "世界属性") {
        val worldRoot = asObject(readSlot(state, "世界属性"))
        if (worldRoot != null) {
            val worldEntry = asObject(readField(worldRoot, tokens.get(1)))
            if (worldEntry != null) {
                if (command.op == "set") {
                    if (UTSAndroid.`typeof`(command.value) == "number" && readField(worldEntry, "当前") != null) {
                        tokens = _uA(tokens.get(0), tokens.get(1), "当前")
                    } else if (readField(worldEntry, "值") != null) {
                        tokens = _uA(tokens.get(0), tokens.get(1), "值")
                    }
                } else if (command.op == "change" && readField(worldEntry, "当前") != null) {
                    tokens = _uA(tokens.get(0), tokens.get(1), "当前")
                }
            }
        }
    }
    val walkRes = walkParent(state, tokens, command.op == "set" || command.op == "change" || command.op == "push")
    if (walkRes == null) return false

    val parent = walkRes.parent
    val token = walkRes.token

    if (command.op == "set") {
        return writeSlot(parent, token, command.value, true)
    }
    if (command.op == "delete") {
        return deleteSlot(parent, token)
    }
    if (command.op == "change") {
        val worldAttrObj = asObject(readSlot(parent, token))
        // A text change on an attribute object that has 值 replaces that 值. Example: change "正道" on
        // {"值":"中立"} stores "正道".
        if (worldAttrObj != null && toText(command.value).isNotEmpty() && readField(worldAttrObj, "值") != null && toNumber__1(command.value) == null) {
            return writeSlot(worldAttrObj, "值", command.value, true)
        }
        val cur = readSlot(parent, token)
        val curNum = toNumber__1(cur)
        val delta = toNumber__1(command.value)
        if (delta == null) {
            if (token == "值" && UTSAndroid.`typeof`(command.value) == "string") {
                return writeSlot(parent, token, command.value, true)
            }
            return false
        }
        // A missing slot counts as 0. An existing value that is not numeric makes the change fail
        // instead of overwriting it.
        if (cur != null && curNum == null) return false
        val base: Number = if (cur != null && curNum != null) curNum else 0
        val sum = base + delta
        var finalSum = sum
        val floor = Math.floor(sum)
        // Example: "12" plus "+3" gives 15, and 1.5 plus 1 gives 2.5. Whole sums are stored as
        // their floored integer value.
        if (numberEquals(sum - floor, 0)) {
            finalSum = floor
        }
        return writeSlot(parent, token, finalSum, true)
    }
    if (command.op == "push") {
        val arr = readSlot(parent, token)
        // A missing or non-array slot is first replaced by a new array; the push fails if that
        // write fails.
        val writableArr = if (UTSArray.isArray(arr)) {
            arr as UTSArray<Any?>
        } else {
            val init = UTSArray<Any?>()
            if (!writeSlot(parent, token, init, true)) return false
            init
        }
        // Arrays are spread one level, so pushing ["a","b"] onto [] gives ["a","b"], not
        // [["a","b"]].
        if (UTSArray.isArray(command.value)) {
            val items = command.value as UTSArray<Any?>
            var index: Number = 0
            while (index < items.length) {
                writableArr.push(items.get(index))
                index += 1
            }
        } else {
            writableArr.push(command.value)
        }
        return true
    }
    if (command.op == "pull") {
        val arr = readSlot(parent, token)
        if (!UTSArray.isArray(arr)) return false
        val items = arr as UTSArray<Any?>

        // A numeric value removes by index, not by value, so pulling 3 from [3, 5] is out of range
        // and returns false. Other values remove only the first item that sameItem matches.
        if (UTSAndroid.`typeof`(command.value) == "number") {
            val removeIndex = Math.floor(command.value as Number)
            if (removeIndex < 0 || removeIndex >= items.length) return false
            items.splice(removeIndex, 1)
            return true
        }

        var index: Number = 0
        while (index < items.length) {
            if (sameItem(items.get(index), command.value)) {
                items.splice(index, 1)
                return true
            }
            index += 1
        }
        return false
    }
    return false
}

/**
 * Applies commands in order, each on its own, so a failing command does not stop the rest.
 * Afterwards expired status effects are pruned, and applied push commands that re-added one of
 * them are flagged hidden. Returns the count, the per-command results and the removed effects.
 */
fun applyCommandsToStateDetailed(state: Any?, commands: UTSArray<GameCommand>): ApplyCommandsSummary {
    val appliedCommands = UTSArray<AppliedCommandResult>()
    var appliedCount: Number = 0
    var i: Number = 0
    while (i < commands.length) {
        val applied = applySingleCommandToState(state, commands.get(i))
        if (applied) {
            appliedCount += 1
        }
        appliedCommands.push(AppliedCommandResult(
            command = commands.get(i),
            applied = applied,
            hidden = false
        ))
        i += 1
    }

    // ─── 状态效果时间过期清理 ───
    val expired = pruneExpiredStatusEffectsInState(state)
    if (expired.length > 0) {
        var i2: Number = 0
        while (i2 < appliedCommands.length) {
            val r = appliedCommands.get(i2)
            if (!r.applied) {
                i2 += 1
                continue
            }
            if (commandTouchesExpiredEffect(r.command, expired)) {
                r.hidden = true
            }
            i2 += 1
        }
    }

    return ApplyCommandsSummary(
        appliedCount = appliedCount,
        results = appliedCommands,
        expiredEffects = expired
    )
}

/**
 * Count-only form of applyCommandsToStateDetailed; the pruning still runs.
 */
fun applyCommandsToState(state: Any?, commands: UTSArray<GameCommand>): Number {
    return applyCommandsToStateDetailed(state, commands).appliedCount
}

/**
 * Always returns an object, falling back to an empty one, so chained reads never start from null.
 */
fun objectOr(value: Any?): Any {
    return asObject(value) ?: UTSJSONObject()
}

fun objectValue(obj: Any?, key: String): Any? {
    return readField(obj, key)
}

/**
 * Returns the first non-null candidate. Empty strings count as defined, so ("", "x") gives "".
 */
fun firstDefined(candidates: UTSArray<Any?>, fallback: Any?): Any? {
    var i: Number = 0
    while (i < candidates.length) {
        if (candidates.get(i) != null) return candidates.get(i)
        i += 1
    }
    return fallback
}

/**
 * Returns the first candidate whose text is non-empty; objects and arrays read as empty. Example:
 * (null, {}, 5) gives "5".
 */
fun firstNonEmptyString(candidates: UTSArray<Any?>, fallback: String): String {
    var i: Number = 0
    while (i < candidates.length) {
        val candidate = candidates.get(i)
        if (candidate == null) {
            i += 1
            continue
        }
        val text = toText(candidate)
        if (text.isNotEmpty()) return text
        i += 1
    }
    return fallback
}

/**
 * Same carry rules as normalizeTimeParts, for GameTimeParts__1, including all zeros for NaN input.
 */
fun normalizeTimeParts__1(parts: GameTimeParts__1): GameTimeParts__1 {
    var year = parts.year
    var month = parts.month
    var day = parts.day
    var hour = parts.hour
    var minute = parts.minute
    // Self-comparison rejects NaN parts
    if (numberEquals(minute, minute) && numberEquals(hour, hour) && numberEquals(day, day) && numberEquals(month, month) && numberEquals(year, year)) {
        if (minute >= 60) {
            hour += Math.floor(minute / 60)
            minute = minute % 60
        }

        if (hour >= 24) {
            day += Math.floor(hour / 24)
            hour = hour % 24
        }

        if (day > 30) {
            val monthCarry = Math.floor((day - 1) / 30)
            month += monthCarry
            day -= monthCarry * 30
        }

        if (month > 12) {
            val yearCarry = Math.floor((month - 1) / 12)
            year += yearCarry
            month = (month - 1) % 12 + 1
        }

        return GameTimeParts__1(
            year = year,
            month = month,
            day = day,
            hour = hour,
            minute = minute
        )
    }

    return GameTimeParts__1(
        year = 0,
        month = 0,
        day = 0,
        hour = 0,
        minute = 0
    )
}

/**
 * Reads game time from Chinese or English keys, and the Chinese key wins when both are present.
 * Every part must parse as a number. Text parts are read with parseFloat, so "12h" gives 12.
 */
fun parseGameTimeParts__1(raw: Any?): GameTimeParts__1? {
    val obj = asObject(raw) ?: return null
    val year = toNumberOrNull(firstDefined(_uA(objectValue(obj, "年"), objectValue(obj, "year")), null))
    val month = toNumberOrNull(firstDefined(_uA(objectValue(obj, "月"), objectValue(obj, "month")), null))
    val day = toNumberOrNull(firstDefined(_uA(objectValue(obj, "日"), objectValue(obj, "day")), null))
    val hour = toNumberOrNull(firstDefined(_uA(objectValue(obj, "小时"), objectValue(obj, "hour")), null))
    val minute = toNumberOrNull(firstDefined(_uA(objectValue(obj, "分钟"), objectValue(obj, "minute")), null))
    if (year == null || month == null || day == null || hour == null || minute == null) return null

    return normalizeTimeParts__1(GameTimeParts__1(
        year = Math.floor(year),
        month = Math.floor(month),
        day = Math.floor(day),
        hour = Math.floor(hour),
        minute = Math.floor(minute)
    ))
}

fun compareGameTimeParts__1(left: GameTimeParts__1, right: GameTimeParts__1): Number {
    if (!numberEquals(left.year, right.year)) return left.year - right.year
    if (!numberEquals(left.month, right.month)) return left.month - right.month
    if (!numberEquals(left.day, right.day)) return left.day - right.day
    if (!numberEquals(left.hour, right.hour)) return left.hour - right.hour
    return left.minute - right.minute
}

/**
 * Counts entries in an effect array, or in the first nested list of an effect object using the
 * same key order as the pruning functions. Anything else counts 0.
 */
fun countStatusEffectsRaw(raw: Any?): Number {
    if (UTSArray.isArray(raw)) return (raw as UTSArray<Any?>).length
    val obj = asObject(raw) ?: return 0
    val keys = _uA("效果列表", "列表", "list", "effects", "effect_list", "status_effects", "buffs", "debuffs")
    var i: Number = 0
    while (i < keys.length) {
        val nested = objectValue(obj, keys.get(i) as String)
        if (UTSArray.isArray(nested)) return (nested as UTSArray<Any?>).length
        i += 1
    }
    return 0
}

/**
 * Same rule as isExpiredStatusEffectItem, but with the English-aware time parser: expired when now
 * is at or after the end time.
 */
fun isExpiredStatusEffectItem__1(item: Any?, gameTime: Any?): Boolean {
    val now = parseGameTimeParts__1(gameTime) ?: return false
    val expireAt = parseGameTimeParts__1(firstDefined(_uA(objectValue(item, "结束时间"), objectValue(item, "end_time"), objectValue(item, "expires_at"), objectValue(item, "until")), null)) ?: return false
    return compareGameTimeParts__1(now, expireAt) >= 0
}

/**
 * Like pruneExpiredStatusEffectsRaw, but does not collect what was removed.
 */
fun pruneExpiredStatusEffectsRaw__1(raw: Any?, gameTime: Any?): Any? {
    if (parseGameTimeParts__1(gameTime) == null) {
        return raw
    }

    if (UTSArray.isArray(raw)) {
        val items = raw as UTSArray<Any?>
        val next = UTSArray<Any?>()
        var i: Number = 0
        while (i < items.length) {
            if (!isExpiredStatusEffectItem__1(items.get(i), gameTime)) {
                next.push(items.get(i))
            }
            i += 1
        }
        return next
    }

    val obj = asObject(raw)
    if (obj != null) {
        val keys = _uA("效果列表", "列表", "list", "effects", "effect_list", "status_effects", "buffs", "debuffs")
        var i: Number = 0
        while (i < keys.length) {
            val nestedKey = keys.get(i) as String
            val nestedRaw = objectValue(obj, nestedKey)
            if (UTSArray.isArray(nestedRaw)) {
                val nestedItems = nestedRaw as UTSArray<Any?>
                val next = UTSArray<Any?>()
                var index: Number = 0
                while (index < nestedItems.length) {
                    if (!isExpiredStatusEffectItem__1(nestedItems.get(index), gameTime)) {
                        next.push(nestedItems.get(index))
                    }
                    index += 1
                }
                obj.set(nestedKey, next)
                return obj
            }
            i += 1
        }
        return obj
    }

    return raw
}

/**
 * Prunes expired effects under every status effect key and reports whether any count changed;
 * buildPanelDataFromState calls it first. Object lists are edited in place and arrays are
 * replaced.
 */
fun pruneExpiredStatusEffectsInState__1(rawState: Any?): Boolean {
    val state = asObject(rawState) ?: return false
    val gameTime = objectValue(state, "游戏时间")
    if (parseGameTimeParts__1(gameTime) == null) {
        return false
    }

    var changed = false
    val keys = _uA("状态效果", "status_effects", "effects", "buffs", "debuffs")
    var i: Number = 0
    while (i < keys.length) {
        val key = keys.get(i) as String
        val raw = objectValue(state, key)
        if (raw == null) {
            i += 1
            continue
        }

        val before = countStatusEffectsRaw(raw)
        val next = pruneExpiredStatusEffectsRaw__1(raw, gameTime)
        val after = countStatusEffectsRaw(next)

        if (UTSArray.isArray(raw) && next != raw) {
            state.set(key, next)
        }
        if (!numberEquals(after, before)) {
            changed = true
        }
        i += 1
    }

    return changed
}

/**
 * NPC data is read only from the "NPC" key.
 */
fun resolveNpcRaw(stateRaw: Any?): Any? {
    val zh = objectValue(stateRaw, "NPC")
    if (zh != null) return zh
    return null
}

/**
 * 状态效果 takes precedence, and the English keys are tried in order after it.
 */
fun resolveStatusEffectsRaw(stateRaw: Any?): Any? {
    val zh = objectValue(stateRaw, "状态效果")
    if (zh != null) return zh
    val legacy = firstDefined(_uA(objectValue(stateRaw, "status_effects"), objectValue(stateRaw, "effects"), objectValue(stateRaw, "buffs"), objectValue(stateRaw, "debuffs")), null)
    if (legacy != null) return legacy
    return null
}

/**
 * Builds a comparison key: lowercase, with slashes, underscores, hyphens, middle dots, colons and
 * spaces removed, full-width forms included. "Magic_Power" and "magic power" both give
 * "magicpower".
 */
fun normalizeAttrNameKey(name: String): String {
    val text = toText(name).trim().toLowerCase()
    if (text == "") return ""
    var out = ""
    var i: Number = 0
    while (i < text.length) {
        val ch = text.substring(i, i + 1)
        if (ch == "/" || ch == "_" || ch == "-" || ch == "·" || ch == "•" || ch == ":" || ch == "：" || ch == "／" || ch == " " || ch == "　") {
            i = i + 1
            continue
        }
        out = out + ch
        i = i + 1
    }
    return out
}

/**
 * Keeps the first item for each comparison key and drops items whose key is blank or listed in
 * blockedKeys. buildPanelDataFromState passes the core info names, so an attribute such as HP is
 * not shown twice.
 */
fun uniqueWorldAttrItems(items: UTSArray<WorldAttrItem>, blockedKeys: Any? = null): UTSArray<WorldAttrItem> {
    val seen = UTSJSONObject()
    var index: Number = 0
	if (UTSArray.isArray(blockedKeys)) {
		val blocked = blockedKeys as UTSArray<Any?>
        while (index < blocked.length) {
            val name = normalizeAttrNameKey(toText(blocked[index]))
			if (name != "") {
				seen[name] = 1
			}
            index++
		}
	}
    val result: UTSArray<WorldAttrItem> = _uA()
    index = 0
    while (index < items.length) {
        val item = items[index]
        val name = normalizeAttrNameKey(item.name)
        if (name == "") {
            index++
            continue
        }
        if (readField(seen, name) != null) {
            index++
            continue
        }
        seen[name] = 1
        result.push(item)
        index++
    }
    return result
}

/**
 * Non-arrays give []. Entries whose text is empty, objects included, are dropped.
 */
fun toStringArray(raw: Any?): UTSArray<String> {
	if (!UTSArray.isArray(raw)) {
        return _uA()
	}
    val result: UTSArray<String> = _uA()
    var i: Number = 0
	while (i < (raw as UTSArray<Any?>).length) {
        val text = toText(raw[i])
        if (text != "") {
            result.push(text)
        }
        i++
	}
	return result
}

/**
 * Keeps only entries that have both a title and content, each read from a Chinese-keyed field or
 * its English alternative. Related items become a string list.
 */
fun normalizeCurrentSituation(raw: Any?): UTSArray<SituationItem> {
	if (!UTSArray.isArray(raw)) {
        return _uA()
	}
    val result: UTSArray<SituationItem> = _uA()
    var i: Number = 0
	while (i < (raw as UTSArray<Any?>).length) {
        val entry = raw[i]
        val title = firstNonEmptyString(_uA(objectValue(entry, "\u6807\u9898"), objectValue(entry, "title")), "")
        val content = firstNonEmptyString(_uA(objectValue(entry, "\u5185\u5bb9"), objectValue(entry, "content")), "")
		val related = toStringArray(
			firstDefined(
				_uA(objectValue(entry, "\u76f8\u5173"), objectValue(entry, "related")),
				null
			)
		)
        if (title != "" && content != "") {
			result.push(SituationItem(
				title = title,
				content = content,
				related = related
            ))
        }
        i++
	}
	return result
}

/**
 * NaN becomes null, so callers can test for absence directly.
 */
fun toNumberOrNull(value: Any?): Number? {
    val n = toNumber(value, NaN)
	if (isNaN(n)) {
		return null
	}
	return n
}

/**
 * Formats a game time for display, printing "?" for missing parts. When all five parse as integers
 * they are carried as in normalizeTimeParts and the minute is padded: year 2, month 3, day 4, hour
 * 9, minute 5 gives "2-3-4 9:05" in English. A non-object input gives a fixed placeholder.
 */
fun formatGameTime(value: Any?): String {
    val root = asObject(value) ?: return "\u672a\u77e5"
    var year = firstNonEmptyString(_uA(
        objectValue(root, "\u5e74"),
        objectValue(root, "year")
    ), "?")
    var month = firstNonEmptyString(_uA(
        objectValue(root, "\u6708"),
        objectValue(root, "month")
    ), "?")
    var day = firstNonEmptyString(_uA(
        objectValue(root, "\u65e5"),
        objectValue(root, "day")
    ), "?")
    var hour = firstNonEmptyString(_uA(
        objectValue(root, "\u5c0f\u65f6"),
        objectValue(root, "hour")
    ), "?")
    var minute = firstNonEmptyString(_uA(
        objectValue(root, "\u5206\u949f"),
        objectValue(root, "minute")
    ), "?")
    if (year != "?" && month != "?" && day != "?" && hour != "?" && minute != "?") {
        var y = parseInt(year)
        var mo = parseInt(month)
        var d = parseInt(day)
        var h = parseInt(hour)
        var mi = parseInt(minute)
        // If any part fails parseInt, the raw texts are printed without carrying or padding.
        if (!isNaN(y) && !isNaN(mo) && !isNaN(d) && !isNaN(h) && !isNaN(mi)) {
            // Carry overflow upwards, treating every month as 30 days
            if (mi >= 60) {
                h += Math.floor(mi / 60)
                mi = mi % 60
            }
            if (h >= 24) {
                d += Math.floor(h / 24)
                h = h % 24
            }
            if (d > 30) {
                val addMonths = Math.floor((d - 1) / 30)
                mo += addMonths
                d -= (30 * addMonths)
            }
            if (mo > 12) {
                val addYears = Math.floor((mo - 1) / 12)
                y += addYears
                mo = ((mo - 1) % 12) + 1
            }
            year = (y as Number).toString(10)
            month = (mo as Number).toString(10)
            day = (d as Number).toString(10)
            hour = (h as Number).toString(10)
            minute = (mi as Number).toString(10).padStart(2, "0")
        }
    }
    if (isEnglishLocale()) {
        return "$year-$month-$day $hour:$minute"
    }
    return "${year}\u5e74${month}\u6708${day}\u65e5 $hour:$minute"
}

/**
 * Like formatGameTime, but leaves out missing parts. It returns date and time, only the date, only
 * the time, or "". Carrying and padding need all five parts, so an hour of 9 and a minute of 5
 * alone print as "9:5".
 */
fun formatTimeObject(raw: Any?): String {
    val root = asObject(raw) ?: return ""
    var y = firstNonEmptyString(_uA(
        objectValue(root, "\u5e74"),
        objectValue(root, "year")
    ), "")
    var mo = firstNonEmptyString(_uA(
        objectValue(root, "\u6708"),
        objectValue(root, "month")
    ), "")
    var d = firstNonEmptyString(_uA(
        objectValue(root, "\u65e5"),
        objectValue(root, "day")
    ), "")
    var h = firstNonEmptyString(_uA(
        objectValue(root, "\u5c0f\u65f6"),
        objectValue(root, "hour")
    ), "")
    var mi = firstNonEmptyString(_uA(
        objectValue(root, "\u5206\u949f"),
        objectValue(root, "minute")
    ), "")
    if (y != "" && mo != "" && d != "" && h != "" && mi != "") {
        var yearNum = parseInt(y)
        var monthNum = parseInt(mo)
        var dayNum = parseInt(d)
        var hourNum = parseInt(h)
        var minuteNum = parseInt(mi)
        if (!isNaN(yearNum) && !isNaN(monthNum) && !isNaN(dayNum) && !isNaN(hourNum) && !isNaN(minuteNum)) {
            if (minuteNum >= 60) {
                hourNum += Math.floor(minuteNum / 60)
                minuteNum = minuteNum % 60
            }
            if (hourNum >= 24) {
                dayNum += Math.floor(hourNum / 24)
                hourNum = hourNum % 24
            }
            if (dayNum > 30) {
                val addMonths = Math.floor((dayNum - 1) / 30)
                monthNum += addMonths
                dayNum -= (30 * addMonths)
            }
            if (monthNum > 12) {
                val addYears = Math.floor((monthNum - 1) / 12)
                yearNum += addYears
                monthNum = ((monthNum - 1) % 12) + 1
            }
            y = (yearNum as Number).toString(10)
            mo = (monthNum as Number).toString(10)
            d = (dayNum as Number).toString(10)
            h = (hourNum as Number).toString(10)
            mi = (minuteNum as Number).toString(10).padStart(2, "0")
        }
    }
    val datePart = if (y != "" && mo != "" && d != "") {
        "$y-$mo-$d"
    } else {
        ""
    }
    val timePart = if (h != "" && mi != "") {
        "$h:$mi"
    } else {
        ""
    }
    if (datePart != "" && timePart != "") {
        return "$datePart $timePart"
    }
    if (datePart != "") {
        return datePart
    }
    return timePart
}

/**
 * Builds the world attribute list. Attributes declared in the list field come first, with values
 * looked up on the root by name and then on the entry. A fixed set of common names is then read
 * straight from the root. Duplicates by comparison key are skipped. The result lists bars, then
 * numbers, then texts.
 */
fun normalizeWorldAttributes(value: Any?): UTSArray<WorldAttrItem> {
    val root = asObject(value) ?: return _uA()
    val barItems: UTSArray<WorldAttrItem> = _uA()
    val numberItems: UTSArray<WorldAttrItem> = _uA()
    val textItems: UTSArray<WorldAttrItem> = _uA()
    val seen = UTSJSONObject()
    val listField = objectValue(root, "\u5217\u8868")
    if (UTSArray.isArray(listField)) {
        val list = listField as UTSArray<Any?>
        var i: Number = 0
        while (i < list.length) {
            val attr = list[i]
            val name = firstNonEmptyString(_uA(
                objectValue(attr, "\u540d\u79f0"),
                objectValue(attr, "name"),
                objectValue(attr, "key")
            ), "")
            if (name == "") {
                i++
                continue
            }
            appendWorldAttribute(
                seen = seen,
                textItems = textItems,
                barItems = barItems,
                numberItems = numberItems,
                keyRaw = name,
                value = firstDefined(
                    _uA(
                        objectValue(root, name),
                        objectValue(attr, "\u503c"),
                        objectValue(attr, "value")
                    ),
                    null
                )
            )
            i++
        }
    }
    val fallbackKeys = _uA(
        "\u5883\u754c",
        "\u7075\u6839",
        "\u4fee\u4e3a",
        "\u58f0\u671b",
        "\u9635\u8425",
        "\u8eab\u4efd",
        "\u804c\u4e1a",
        "\u7b49\u7ea7",
        "\u529b\u91cf",
        "\u654f\u6377",
        "\u667a\u529b",
        "\u9b54\u529b",
        "\u6c61\u67d3\u503c",
        "\u7406\u667a",
        "\u75b2\u52b3",
        "\u9965\u997f",
        "\u53e3\u6e34",
        "\u79d1\u6280\u7b49\u7ea7",
        "\u6587\u660e\u7b49\u7ea7",
        "\u80fd\u6e90",
        "\u4fe1\u8a89",
        "\u5a01\u671b",
        "\u9053\u5fc3",
        "\u529f\u6cd5",
        "\u4f53\u8d28"
    )
    // These keys add only attributes not already declared in the list, because
    // appendWorldAttribute checks seen.
    for (key in fallbackKeys) {
        appendWorldAttribute(
            seen = seen,
            textItems = textItems,
            barItems = barItems,
            numberItems = numberItems,
            keyRaw = key,
            value = objectValue(root, key)
        )
    }
    val ordered: UTSArray<WorldAttrItem> = _uA()
    for (item in barItems) {
        ordered.push(item)
    }
    for (item in numberItems) {
        ordered.push(item)
    }
    for (item in textItems) {
        ordered.push(item)
    }
    return uniqueWorldAttrItems(ordered)
}

/**
 * Classifies one attribute and appends it to one of the three lists. Null values and blank or
 * repeated names are skipped. Scalars become text items when at most 30 characters long and are
 * dropped otherwise. Objects with a current or maximum field, or whose type names a bar, become
 * "cur/max" bars. Objects with a generic value become number or text items.
 */
private fun appendWorldAttribute(
    seen: UTSJSONObject,
    textItems: UTSArray<WorldAttrItem>,
    barItems: UTSArray<WorldAttrItem>,
    numberItems: UTSArray<WorldAttrItem>,
    keyRaw: String,
    value: Any?,
) {
    if (value == null) {
        return
    }
    val key = toText(keyRaw).trim()
	if (key == "") {
        return
	}
    val displayName = fixedAttrDisplayName(key)
    val keyName = normalizeAttrNameKey(key)
    if (keyName == "" || readField(seen, keyName) != null) {
        return
	}
    seen[keyName] = 1

    // Numbers count here too, so a plain 5 becomes a text item "5", not a number item.
    if (UTSAndroid.`typeof`(value) != "object") {
        val text = toText(value)
        if (text.length <= 30) {
            textItems.push(WorldAttrItem(
                name = displayName,
                value = text,
                current = 0,
                max = 0,
                attrType = "text"
            ))
			return
		}
        return
	}

    val obj = objectOr(value)
    val cur = objectValue(obj, "\u5f53\u524d")
    val maxValue = objectValue(obj, "\u6700\u5927")
    val genericValue = firstDefined(
        _uA(
            objectValue(obj, "\u503c"),
            objectValue(obj, "value")
        ),
        null
    )
    val lowerType = toText(objectValue(obj, "\u7c7b\u578b"))

    if (cur != null || maxValue != null || lowerType == "\u6570\u503c\u6761") {
        val curNum = toNumber(toText(cur), NaN)
        val maxNum = toNumber(toText(maxValue), NaN)
        // Unparseable current or maximum values show as 0, so a maximum of "?" with current 7
        // gives "7/0".
        val safeCur = if (isNaN(curNum)) 0 else curNum
        val safeMax = if (isNaN(maxNum)) 0 else maxNum
        barItems.push(WorldAttrItem(
            name = displayName,
            value = "${(safeCur as Number).toString(10)}/${(safeMax as Number).toString(10)}",
            current = safeCur,
            max = safeMax,
            attrType = "bar"
        ))
		return
	}

    if (genericValue != null) {
        val text = firstNonEmptyString(_uA(
            genericValue
        ), "-")
        val numeric = toNumber(text, NaN)
        // A value is a number item when the type says so, or when it parses as a number and is at
        // most 10 characters. "100 gold" parses to 100 and is 8 characters, so it also becomes a
        // number item; an 11-character digit string becomes text.
        if (
            lowerType == "\u6570\u503c" ||
            (
                text != "-" &&
                !isNaN(numeric) &&
                text.length <= 10
            )
        ) {
            numberItems.push(WorldAttrItem(
                name = displayName,
                value = text,
                current = 0,
                max = 0,
                attrType = "number"
            ))
			return
		}
        textItems.push(WorldAttrItem(
            name = displayName,
            value = text,
            current = 0,
            max = 0,
            attrType = "text"
        ))
    }
}

/**
 * Returns the object under one fixed key of the game state, or null.
 */
fun resolvePlayerAttributesRaw(gameStateRaw: Any?): Any? {
    val root = gameStateRaw
    val worldStats = asObject(objectValue(root, "\u4e16\u754c\u5c5e\u6027"))
    if (worldStats != null) {
        return worldStats
    }
	return null
}

/**
 * Reads the currency list from a fixed key of the bag. Each entry gets a default for a missing
 * name, "0" for count and "" for description.
 */
fun normalizeCurrency(bag: Any?): UTSArray<CurrencyItem> {
    val list = objectValue(bag, "\u8d27\u5e01")
    if (!UTSArray.isArray(list)) {
        return _uA()
    }
    val result: UTSArray<CurrencyItem> = _uA()
    var index: Number = 0
    while (index < (list as UTSArray<Any?>).length) {
        val item = list[index]
        result.push(CurrencyItem(
            name = firstNonEmptyString(_uA(
                objectValue(item, "\u540d\u79f0"),
                objectValue(item, "name")
            ), "\u8d27\u5e01"),
            count = firstNonEmptyString(_uA(
                objectValue(item, "\u6570\u91cf"),
                objectValue(item, "count")
            ), "0"),
            desc = firstNonEmptyString(_uA(
                objectValue(item, "\u63cf\u8ff0"),
                objectValue(item, "desc")
            ), "")
        ))
        index++
    }
    return result
}

/**
 * Treats an item as equipment when either of two flags reads true, when any type-like key equals a
 * fixed equipment label, or when any slot-like key is non-empty.
 */
fun looksLikeEquipment(item: Any): Boolean {
    if (readBool(item, "\u5df2\u88c5\u5907") || readBool(item, "\u53ef\u88c5\u5907")) {
        return true
    }
    for (key in _uA(
        "\u7c7b\u578b",
        "type",
        "item_type",
        "itemType",
        "kind",
        "class",
        "category",
        "\u5206\u7c7b",
        "\u7c7b\u522b",
        "\u7269\u54c1\u7c7b\u578b",
        "\u9053\u5177\u7c7b\u578b",
        "\u88c5\u5907\u7c7b\u578b"
    )) {
        if (toText(objectValue(item, key)).trim() == "\u88c5\u5907") {
            return true
        }
    }
    for (key in _uA(
        "\u88c5\u5907\u4f4d",
        "\u90e8\u4f4d",
        "\u69fd\u4f4d",
        "slot",
        "equip_slot",
        "equipment_slot"
    )) {
        if (toText(objectValue(item, key)).trim() != "") {
            return true
        }
	}
	return false
}

/**
 * Storage key prefixes, each followed by a store key from buildStoreKey.
 */
const val RAG_ENTRIES_PREFIX = "rag_v1_";

const val RAG_SETTINGS_PREFIX = "rag_cfg_";

/**
 * Maximum number of texts sent per embedBatch call.
 */
val BATCH_SIZE: Number = 50;

/**
 * Retrieval is off by default. The other defaults are four results, similarity 0.6 and a
 * 1500-character context budget.
 */
fun defaultRagSettings(): RagSettings {
    return RagSettings(
        enabled = false,
        topK = 4,
        threshold = 0.6,
        maxContextChars = 1500
    )
}

/**
 * Reads settings for one store, falling back to defaults field by field. enabled must be a real
 * boolean true, while the numeric fields accept text. Missing or unreadable settings give all
 * defaults.
 */
fun getRagSettings(storeKey: String): RagSettings {
    try {
        var raw: Any? = uni_getStorageSync("$RAG_SETTINGS_PREFIX$storeKey")
        if (raw == null || raw == "") {
            return defaultRagSettings()
        }
        if (UTSAndroid.`typeof`(raw) === "string") {
            raw = JSON.parse(raw as String)
        }
        if (raw == null) {
            return defaultRagSettings()
        }
        return RagSettings(
            enabled = readField(raw, "enabled") == true,
            topK = toInt(readField(raw, "topK"), 4),
            threshold = toNumber(readField(raw, "threshold"), 0.6),
            maxContextChars = toInt(readField(raw, "maxContextChars"), 1500)
        )
    } catch (e: Throwable) {
        return defaultRagSettings()
    }
}

/**
 * Stored as JSON text; errors are ignored.
 */
fun saveRagSettings(storeKey: String, settings: RagSettings) {
    try {
        uni_setStorageSync("$RAG_SETTINGS_PREFIX$storeKey", JSON.stringify(settings))
    } catch (e: Throwable) {
    }
}

/**
 * Keeps numeric components and parses text ones, dropping what does not parse. [0.1, "x", 0.3]
 * gives [0.1, 0.3], and later positions shift.
 */
fun extractVector(raw: Any?): UTSArray<Number> {
    if (raw == null || !UTSArray.isArray(raw)) {
        return utsArrayOf()
    }
    val arr = raw as UTSArray<Any?>
    val result = utsArrayOf<Number>()
    run {
        var i: Number = 0
        while (i < arr.length) {
            val item = arr[i]
            if (UTSAndroid.`typeof`(item) === "number") {
                result.push(item as Number)
            } else {
                val num = parseFloat(toText(item))
                if (!isNaN(num)) {
                    result.push(num)
                }
            }
            i++
        }
    }
    return result
}

// 每个分量四舍五入到 5 位小数，减小存储体积。
fun truncateVector(vec: UTSArray<Number>): UTSArray<Number> {
    val out = utsArrayOf<Number>()
    run {
        var i: Number = 0
        while (i < vec.length) {
            // Example: 0.123456789 gives round(12345.6789) / 100000 = 0.12346.
            val v = Math.round(vec[i] * 100000) / 100000
            out.push(v)
            i++
        }
    }
    return out
}

/**
 * Loads a store's entries. Entries without an id, text or a non-empty vector are skipped, and a
 * missing histIndex becomes -1. Any failure gives [].
 */
fun loadRagEntries(storeKey: String): UTSArray<RagEntry> {
    try {
        val raw = uni_getStorageSync("$RAG_ENTRIES_PREFIX$storeKey")
        if (raw == null || raw == "") {
            return utsArrayOf()
        }
        var parsed: UTSArray<Any?> = utsArrayOf()
        if (UTSAndroid.`typeof`(raw) === "string") {
            val p = JSON.parse(raw as String)
            if (UTSArray.isArray(p)) {
                parsed = p as UTSArray<Any?>
            }
        } else if (UTSArray.isArray(raw)) {
            parsed = raw as UTSArray<Any?>
        }
        val result = utsArrayOf<RagEntry>()
        run {
            var i: Number = 0
            while (i < parsed.length) {
                val e = parsed[i]
                if (e == null) {
                    i++
                    continue
                }
                val entryId = toText(readField(e, "id"))
                val entryText = toText(readField(e, "text"))
                val vec = readField(e, "vector")
                if (entryId == "" || entryText == "" || !UTSArray.isArray(vec)) {
                    i++
                    continue
                }
                val vector = extractVector(vec)
                if (numberEquals(vector.length, 0)) {
                    i++
                    continue
                }
                result.push(RagEntry(
                    id = entryId,
                    text = entryText,
                    vector = vector,
                    role = toText(readField(e, "role")),
                    histIndex = toInt(readField(e, "histIndex"), -1)
                ))
                i++
            }
        }
        return result
    } catch (e: Throwable) {
        return utsArrayOf()
    }
}

// 把 entries 整库写回 storage（覆盖式）。
fun writeRagEntries(storeKey: String, entries: UTSArray<RagEntry>) {
    try {
        // Failures are logged as a warning and not rethrown, so a lost write shows only in the
        // log.
        uni_setStorageSync("$RAG_ENTRIES_PREFIX$storeKey", JSON.stringify(entries))
    } catch (e: Throwable) {
        console.warn("[ragStore] write failed: " + toText(e))
    }
}

/**
 * Merges new entries into the store by id. Existing ids win and are not updated, duplicates inside
 * the batch keep the first, and new vectors are rounded by truncateVector. The full library is
 * read and written each time.
 */
fun addRagEntries(storeKey: String, newEntries: UTSArray<RagEntry>) {
    if (numberEquals(newEntries.length, 0)) {
        return
    }
    val existing = loadRagEntries(storeKey)
    val ids = UTSJSONObject()
    run {
        var i: Number = 0
        while (i < existing.length) {
            ids.set(existing[i].id, true)
            i++
        }
    }
    val merged = utsArrayOf<RagEntry>()
    run {
        var i: Number = 0
        while (i < existing.length) {
            merged.push(existing[i])
            i++
        }
    }
    run {
        var i: Number = 0
        while (i < newEntries.length) {
            val ne = newEntries[i]
            if (ids.get(ne.id) != true) {
                merged.push(RagEntry(
                    id = ne.id,
                    text = ne.text,
                    vector = truncateVector(ne.vector),
                    role = ne.role,
                    histIndex = ne.histIndex
                ))
                ids.set(ne.id, true)
            }
            i++
        }
    }
    writeRagEntries(storeKey, merged)
}

/**
 * Maps every stored id to true, for quick membership checks.
 */
fun getRagEntryIds(storeKey: String): UTSJSONObject {
    val existing = loadRagEntries(storeKey)
    val ids = UTSJSONObject()
    run {
        var i: Number = 0
        while (i < existing.length) {
            ids.set(existing[i].id, true)
            i++
        }
    }
    return ids
}

/**
 * Removes the entries but leaves the store's settings.
 */
fun clearRagEntries(storeKey: String) {
    try {
        uni_removeStorageSync("$RAG_ENTRIES_PREFIX$storeKey")
    } catch (e: Throwable) {
    }
}

/**
 * Must produce the same ids as buildEntryId, e.g. (12, "assistant") gives "h12_assistant";
 * otherwise reconcileRagEntries would drop every entry.
 */
fun buildHistoryEntryId(histIndex: Number, role: String): String {
    return "h" + histIndex.toString(10) + "_" + role
}

// 删除与当前聊天记录不再一致的条目，返回删除的数量。
fun reconcileRagEntries(storeKey: String, chatHistory: UTSArray<Any?>): Number {
    // Expected ids come from non-blank assistant messages at their current positions. An entry
    // survives only when its id, role, histIndex and exact text all match. Example: deleting
    // message 0 moves the reply at index 1 to 0, so entry h1_assistant is dropped. An empty
    // history clears the store and returns its size.
    val existing = loadRagEntries(storeKey)
    if (numberEquals(existing.length, 0)) {
        return 0
    }
    if (!UTSArray.isArray(chatHistory) || numberEquals(chatHistory.length, 0)) {
        clearRagEntries(storeKey)
        return existing.length
    }
    val expected = UTSJSONObject()
    run {
        var j: Number = 0
        while (j < chatHistory.length) {
            val h = chatHistory[j]
            val hRole = toText(readField(h, "role"))
            val hContent = toText(readField(h, "content"))
            if (hRole != "assistant" || hContent.trim() == "") {
                j++
                continue
            }
            val eid = buildHistoryEntryId(j, hRole)
            expected.set(eid, _uO("role" to hRole, "text" to hContent, "histIndex" to j))
            j++
        }
    }
    val kept = utsArrayOf<RagEntry>()
    run {
        var k: Number = 0
        while (k < existing.length) {
            val e = existing[k]
            val v = readField(expected, e.id)
            if (v == null) {
                k++
                continue
            }
            if (toText(readField(v, "role")) != e.role) {
                k++
                continue
            }
            if (!numberEquals(toInt(readField(v, "histIndex"), -1), e.histIndex)) {
                k++
                continue
            }
            if (toText(readField(v, "text")) != e.text) {
                k++
                continue
            }
            kept.push(e)
            k++
        }
    }
    val removed = existing.length - kept.length
    if (removed > 0) {
        writeRagEntries(storeKey, kept)
    }
    return removed
}

// 余弦相似度。
fun cosineSimilarity(a: UTSArray<Number>, b: UTSArray<Number>): Number {
    // Returns 0 for empty or unequal-length vectors and for a zero norm, and clamps rounding
    // overshoot to [-1, 1]. Example: [1,0] and [1,1] give 1 / (1 × √2) ≈ 0.7071.
    if (numberEquals(a.length, 0) || numberEquals(b.length, 0) || !numberEquals(a.length, b.length)) {
        return 0
    }
    var dot: Number = 0
    var normA: Number = 0
    var normB: Number = 0
    run {
        var i: Number = 0
        while (i < a.length) {
            dot += a[i] * b[i]
            normA += a[i] * a[i]
            normB += b[i] * b[i]
            i++
        }
    }
    val denom = Math.sqrt(normA) * Math.sqrt(normB)
    if (numberEquals(denom, 0)) {
        return 0
    }
    val cos = dot / denom
    if (cos > 1) return 1
    return if (cos < -1) -1 else cos
}

/**
 * Searches one store. An empty store or an empty query gives [].
 */
fun searchSimilar(storeKey: String, queryVector: UTSArray<Number>, topK: Number = 4, threshold: Number = 0.6): UTSArray<RagSearchResult> {
    val entries = loadRagEntries(storeKey)
    if (numberEquals(entries.length, 0) || numberEquals(queryVector.length, 0)) {
        return utsArrayOf<RagSearchResult>()
    }
    // 全量打分，过滤 threshold，降序排序，取 topK。
    val scored = utsArrayOf<Any?>()
    run {
        var i: Number = 0
        while (i < entries.length) {
            val score = cosineSimilarity(queryVector, entries[i].vector)
            if (score >= threshold) {
                scored.push(_uO(
                    "score" to score,
                    "text" to entries[i].text,
                    "role" to entries[i].role,
                    "histIndex" to entries[i].histIndex
                ))
            }
            i++
        }
    }
    scored.sort { a: Any?, b: Any? ->
        toNumber(readField(b, "score"), 0) - toNumber(readField(a, "score"), 0)
    }
    // topK bounds the result: 10 hits with topK 4 keep the four highest scores.
    val cap = if (scored.length < topK) scored.length else topK
    val result = utsArrayOf<Any?>()
    run {
        var i: Number = 0
        while (i < cap) {
            result.push(scored[i])
            i++
        }
    }
    // 按 histIndex 升序重排。
    result.sort { a: Any?, b: Any? ->
        toInt(readField(a, "histIndex"), 0) - toInt(readField(b, "histIndex"), 0)
    }
    val out = utsArrayOf<RagSearchResult>()
    run {
        var i: Number = 0
        while (i < result.length) {
            out.push(RagSearchResult(
                text = toText(readField(result[i], "text")),
                score = toNumber(readField(result[i], "score"), 0),
                role = toText(readField(result[i], "role")),
                histIndex = toInt(readField(result[i], "histIndex"), -1)
            ))
            i++
        }
    }
    return out
}

/**
 * Local saves are keyed by local id ("l_" + id). Otherwise positive character ids give "c_" + id,
 * and everything else shares "default".
 */
fun buildStoreKey(localId: String, characterId: Number): String {
    if (localId != "") {
        return "l_$localId"
    }
    if (characterId > 0) {
        return "c_" + characterId.toString(10)
    }
    return "default"
}

// 用 histIndex + role 拼一个稳定 id。
fun buildEntryId(histIndex: Number, role: String): String {
    return "h" + histIndex.toString(10) + "_" + role
}

/**
 * Only non-blank assistant messages are stored as vectors; user messages are never embedded.
 */
fun isVectorizableHistoryEntry(entry: Any?): Boolean {
    if (entry == null) {
        return false
    }
    val role = toText(readField(entry, "role"))
    val content = toText(readField(entry, "content")).trim()
    return role == "assistant" && content != ""
}

fun countVectorizableHistoryItems(chatHistory: UTSArray<Any?>): Number {
    if (!UTSArray.isArray(chatHistory) || numberEquals(chatHistory.length, 0)) {
        return 0
    }
    var total: Number = 0
    var index: Number = 0
    while (index < chatHistory.length) {
        if (isVectorizableHistoryEntry(chatHistory[index])) {
            total++
        }
        index++
    }
    return total
}

/**
 * Lists vectorizable messages whose id is not yet stored, using each message's position in
 * chatHistory as histIndex.
 */
fun listPendingHistoryItems(storeKey: String, chatHistory: UTSArray<Any?>): UTSArray<PendingHistoryItem> {
    if (!UTSArray.isArray(chatHistory) || numberEquals(chatHistory.length, 0)) {
        return utsArrayOf<PendingHistoryItem>()
    }
    val existingIds = getRagEntryIds(storeKey)
    val pending = utsArrayOf<PendingHistoryItem>()
    var index: Number = 0
    while (index < chatHistory.length) {
        val item = chatHistory[index]
        if (!isVectorizableHistoryEntry(item)) {
            index++
            continue
        }
        val role = toText(readField(item, "role"))
        val content = toText(readField(item, "content"))
        val entryId = buildEntryId(index, role)
        if (existingIds.get(entryId) != true) {
            pending.push(PendingHistoryItem(
                histIndex = index,
                role = role,
                text = content
            ))
        }
        index++
    }
    return pending
}

fun countPendingHistoryVectors(storeKey: String, chatHistory: UTSArray<Any?>): Number {
    return listPendingHistoryItems(storeKey, chatHistory).length
}

/**
 * Font family names. normalizeStoryFontKey also accepts them as aliases.
 */
const val STORY_FONT_FAMILY_SYSTEM = "sans-serif";

const val STORY_FONT_FAMILY_SONGTI = "wl_songti";

const val STORY_FONT_FAMILY_KAITI = "wl_kaiti";

const val STORY_FONT_FAMILY_YAHEI = "wl_yahei";

/**
 * Returns the vector at idx of an embeddings array, or [] when it is missing. Text components are
 * parsed, and bad ones are skipped.
 */
fun extractEmbeddingAt(embeddingsRaw: Any?, idx: Number): UTSArray<Number> {
    if (embeddingsRaw == null || !UTSArray.isArray(embeddingsRaw)) {
        return UTSArray()
    }
    val embeddings = embeddingsRaw as UTSArray<Any?>
    if (idx >= embeddings.length) {
        return UTSArray()
    }
    val vec = embeddings.get(idx)
    if (!UTSArray.isArray(vec)) {
        return UTSArray()
    }
    val vecArr = vec as UTSArray<Any?>
    val out = UTSArray<Number>()
    var i: Number = 0
    while (i < vecArr.length) {
        val v = vecArr.get(i)
        if (UTSAndroid.`typeof`(v) == "number") {
            out.push(v as Number)
        } else {
            // Non-numeric components are parsed; unparseable ones are skipped
            val n = parseFloat(toText(v))
            if (!isNaN(n)) {
                out.push(n)
            }
        }
        i++
    }
    return out
}

/**
 * Same conversion as extractVector, for a vector carried in a websocket message.
 */
fun extractVectorFromWsMsg(contentRaw: Any?): UTSArray<Number> {
    val out1 = UTSArray<Number>()
    if (contentRaw == null || !UTSArray.isArray(contentRaw)) {
        return out1
    }
    val arr = contentRaw as UTSArray<Any?>
    var i: Number = 0
    while (i < arr.length) {
        val v = arr.get(i)
        if (UTSAndroid.`typeof`(v) == "number") {
            out1.push(v as Number)
        } else {
            val n = parseFloat(toText(v))
            if (!isNaN(n)) {
                out1.push(n)
            }
        }
        i++
    }
    return out1
}

/**
 * Returns how many entries were stored. Example: 120 pending items are sent as 0–49, 50–99 and
 * 100–119, with progress reported as 50/120, 100/120 and 120/120 even when a batch failed. Items
 * whose embedding is empty are neither stored nor counted.
 */
fun ensurePendingHistoryVectorized(
    storeKey: String,
    pendingItems: UTSArray<PendingHistoryItem>,
    onProgress: ((done: Number, total: Number) -> Unit)? = null,
    throwOnError: Boolean = false
): UTSPromise<Number> = wrapUTSPromise(suspend w@{
    if (numberEquals(pendingItems.length, 0)) {
        return@w 0
    }
    var done: Number = 0
    var i: Number = 0
    // Embed the pending items batch by batch; a failed batch is logged and skipped unless throwOnError is set
    while (i < pendingItems.length) {
        val el1 = if (i + BATCH_SIZE < pendingItems.length) {
            i + BATCH_SIZE
        } else {
            pendingItems.length
        }
        val slice = pendingItems.slice(i, el1)
        val texts = UTSArray<String>()
        var j: Number = 0
        while (j < slice.length) {
            val item = slice.get(j)
            texts.push(item.text)
            j++
        }
        try {
            val embRes = embedBatch(EmbedBatchParams(texts)).await()
            val rawEmb = readField(embRes as Any, "embeddings")
            val entriesToAdd = UTSArray<RagEntry>()
            var k: Number = 0
            while (k < slice.length) {
                // Vectors are matched to inputs by position k, so a short embeddings array leaves
                // the remaining items unstored.
                val vec = extractEmbeddingAt(rawEmb, k)
                if (numberEquals(vec.length, 0)) {
                    k++
                    continue
                }
                val item2 = slice.get(k)
                val entryId = buildEntryId(item2.histIndex, item2.role)
                entriesToAdd.push(RagEntry(entryId, item2.text, vec, item2.role, item2.histIndex))
                k++
            }
            if (entriesToAdd.length > 0) {
                addRagEntries(storeKey, entriesToAdd)
                done = done + entriesToAdd.length
            }
        }
        catch (e: Throwable) {
            console.warn("[ragHelper] batch embed failed: " + toText(e))
            if (throwOnError) {
                throw e
            }
        }
        onProgress?.invoke(if (i + slice.length < pendingItems.length) {
            i + slice.length
        } else {
            pendingItems.length
        }, pendingItems.length)
        i = i + BATCH_SIZE
    }
    done
})

/**
 * Skips work for empty histories and otherwise embeds exactly the pending messages.
 */
fun ensureHistoryVectorized(
    storeKey: String,
    chatHistory: UTSArray<Any?>,
    onProgress: ((done: Number, total: Number) -> Unit)? = null,
    throwOnError: Boolean = false
): UTSPromise<Number> = wrapUTSPromise(suspend w@{
    if (!UTSArray.isArray(chatHistory)) {
        return@w 0
    }
    if (numberEquals(chatHistory.length, 0)) {
        return@w 0
    }
    val pending = listPendingHistoryItems(storeKey, chatHistory)
    val done = ensurePendingHistoryVectorized(storeKey, pending, onProgress, throwOnError).await()
    done
})

/**
 * Turns a query vector into context texts. Results come in history order, and the loop stops at
 * the first text that would exceed maxContextChars instead of skipping it: with a budget of 1500
 * and texts of 800, 900 and 200 characters, only the first is returned.
 */
fun buildRagContext(
    storeKey: String,
    queryVector: UTSArray<Number>,
    topK: Number,
    threshold: Number,
    maxContextChars: Number
): UTSArray<String> {
    if (numberEquals(queryVector.length, 0)) {
        return UTSArray()
    }
    val results = searchSimilar(storeKey, queryVector, topK, threshold)
    if (numberEquals(results.length, 0)) {
        return UTSArray()
    }
    val out = UTSArray<String>()
    var totalChars: Number = 0
    var i: Number = 0
    // Take results in order until the character budget would be exceeded
    while (i < results.length) {
        val r = results.get(i)
        val len = r.text.length
        if (totalChars + len > maxContextChars) {
            break
        }
        out.push(r.text)
        totalChars = totalChars + len
        i++
    }
    return out
}

/**
 * Stores the newest assistant reply with its vector when both are non-empty. An id that is already
 * stored is kept unchanged.
 */
fun storeNewRound(storeKey: String, replyHistIndex: Number, replyText: String, replyVector: UTSArray<Number>) {
    val toAdd = UTSArray<RagEntry>()
    if (replyText.trim() != "" && replyVector.length > 0) {
        val entryId = buildEntryId(replyHistIndex, "assistant")
        toAdd.push(RagEntry(entryId, replyText, replyVector, "assistant", replyHistIndex))
    }
    if (toAdd.length > 0) {
        addRagEntries(storeKey, toAdd)
    }
}

/**
 * Maps font names, aliases and family constants to one of four keys, after lowercasing and
 * trimming. Unknown values give "system".
 */
fun normalizeStoryFontKey(raw: Any): String {
    val key = ("" + raw.toString()).trim().toLowerCase()
    if (key == "songti" || key == "宋体" || key == "simsun" || key == "serif" || key == STORY_FONT_FAMILY_SONGTI) {
        return "songti"
    }
    if (key == "kaiti" || key == "楷体" || key == "stkaiti" || key == "cursive" || key == STORY_FONT_FAMILY_KAITI) {
        return "kaiti"
    }
    if (key == "yahei" || key == "微软雅黑" || key == "microsoft yahei" || key == "sans-serif" || key == STORY_FONT_FAMILY_YAHEI) {
        return "yahei"
    }
    return "system"
}

/**
 * Inverse of normalizeStoryFontKey: gives the font family to apply.
 */
fun resolveStoryFontFamily(key: String): String {
    if (key == "songti") {
        return STORY_FONT_FAMILY_SONGTI
    }
    if (key == "kaiti") {
        return STORY_FONT_FAMILY_KAITI
    }
    if (key == "yahei") {
        return STORY_FONT_FAMILY_YAHEI
    }
    return STORY_FONT_FAMILY_SYSTEM
}

// Maps a UI text key to its English or Chinese text; unknown keys are returned unchanged.
fun t(key: String): String {
    // The locale is read on every call, so text computed before a locale switch stays in the old
    // language until it is requested again. Placeholders such as {price} or {count} are left for
    // the caller to fill.
    val english = isEnglishLocale()
    return when (key) {
        "common.cancel" -> if (english) "Cancel" else "\u53d6\u6d88"
        "common.confirm" -> if (english) "Confirm" else "\u786e\u5b9a"
        "common.save" -> if (english) "Save" else "\u4fdd\u5b58"
        "common.delete" -> if (english) "Delete" else "\u5220\u9664"
        "common.edit" -> if (english) "Edit" else "\u7f16\u8f91"
        "common.create" -> if (english) "Create" else "\u521b\u5efa"
        "common.search" -> if (english) "Search" else "\u641c\u7d22"
        "common.refresh" -> if (english) "Refresh" else "\u5237\u65b0"
        "common.loading" -> if (english) "Loading..." else "\u52a0\u8f7d\u4e2d..."
        "common.status" -> if (english) "Status" else "\u72b6\u6001"
        "common.network_error" -> if (english) "Network connection failed" else "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc"
        "common.request_error" -> if (english) "Invalid request parameters" else "\u8bf7\u6c42\u53c2\u6570\u9519\u8bef"
        "common.unknown_error" -> if (english) "Unknown error" else "\u672a\u77e5\u9519\u8bef"
        "common.all" -> if (english) "All" else "\u5168\u90e8"
        "common.more" -> if (english) "More" else "\u66f4\u591a"
        "common.none" -> if (english) "None" else "\u6682\u65e0"
        "common.days_unit" -> if (english) "days" else "\u5929"
        "login.tab_signin" -> if (english) "Sign In" else "\u767b\u5f55"
        "login.tab_signup" -> if (english) "Sign Up" else "\u6ce8\u518c"
        "login.phone_placeholder" -> if (english) "Phone number" else "\u8bf7\u8f93\u5165\u624b\u673a\u53f7"
        "login.password_placeholder_signin" -> if (english) "Password" else "\u8bf7\u8f93\u5165\u5bc6\u7801"
        "login.password_placeholder_signup" -> if (english) "Set a password (at least 6 characters)" else "\u8bbe\u7f6e\u5bc6\u7801\uff08\u81f3\u5c116\u4f4d\uff09"
        "login.confirm_password_placeholder" -> if (english) "Confirm password" else "\u786e\u8ba4\u5bc6\u7801"
        "login.sms_code_placeholder" -> if (english) "SMS verification code" else "\u8bf7\u8f93\u5165\u77ed\u4fe1\u9a8c\u8bc1\u7801"
        "login.nickname_placeholder" -> if (english) "Nickname (optional)" else "\u8bbe\u7f6e\u6635\u79f0\uff08\u53ef\u9009\uff09"
        "login.new_password_placeholder" -> if (english) "Set a new password" else "\u8bbe\u7f6e\u65b0\u5bc6\u7801"
        "login.reset_password" -> if (english) "Reset Password" else "\u91cd\u7f6e\u5bc6\u7801"
        "login.forgot_password" -> if (english) "Forgot password?" else "\u5fd8\u8bb0\u5bc6\u7801\uff1f"
        "login.back_to_login" -> if (english) "Back to sign in" else "\u8fd4\u56de\u767b\u5f55"
        "login.wechat" -> if (english) "WeChat sign-in" else "\u5fae\u4fe1\u767b\u5f55"
        "login.wechat_phone" -> if (english) "WeChat phone sign-in" else "\u5fae\u4fe1\u6388\u6743\u624b\u673a\u53f7\u767b\u5f55"
        "login.other_methods" -> if (english) "Other sign-in methods" else "\u5176\u4ed6\u767b\u5f55\u65b9\u5f0f"
        "login.processing" -> if (english) "Processing..." else "\u5904\u7406\u4e2d..."
        "login.signin_success" -> if (english) "Signed in successfully" else "\u767b\u5f55\u6210\u529f"
        "login.signup_success" -> if (english) "Signed up successfully" else "\u6ce8\u518c\u6210\u529f"
        "login.reset_success" -> if (english) "Password reset successfully" else "\u5bc6\u7801\u5df2\u91cd\u7f6e"
        "login.reset_failed" -> if (english) "Password reset failed, please retry" else "\u91cd\u7f6e\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"
        "login.invalid_phone" -> if (english) "Please enter a valid phone number" else "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7"
        "login.password_too_short" -> if (english) "Password must be at least 6 characters" else "\u5bc6\u7801\u81f3\u5c116\u4f4d"
        "login.password_not_match" -> if (english) "Passwords do not match" else "\u4e24\u6b21\u5bc6\u7801\u8f93\u5165\u4e0d\u4e00\u81f4"
        "login.sms_code_required" -> if (english) "Please enter the SMS verification code" else "\u8bf7\u8f93\u5165\u77ed\u4fe1\u9a8c\u8bc1\u7801"
        "login.nickname_too_long" -> if (english) "Nickname must be within 20 characters" else "\u6635\u79f0\u4e0d\u80fd\u8d85\u8fc720\u4f4d"
        "login.phone_unauthorized" -> if (english) "Phone authorization denied" else "\u672a\u6388\u6743\u624b\u673a\u53f7"
        "login.wechat_failed" -> if (english) "WeChat sign-in failed" else "\u5fae\u4fe1\u767b\u5f55\u5931\u8d25"
        "login.agreement_prefix" -> if (english) "By signing in, you agree to " else "\u767b\u5f55\u5373\u4ee3\u8868\u540c\u610f"
        "login.agreement_join" -> if (english) " and " else "\u548c"
        "tab.home" -> if (english) "Home" else "\u9996\u9875"
        "tab.character" -> if (english) "Characters" else "\u89d2\u8272"
        "tab.workshop" -> if (english) "Workshop" else "\u5de5\u574a"
        "tab.profile" -> if (english) "Profile" else "\u6211\u7684"
        "page.models" -> if (english) "Model Config" else "\u6a21\u578b\u914d\u7f6e"
        "page.studio" -> if (english) "Workshop Studio" else "\u5de5\u574a\u521b\u4f5c"
        "page.character_create" -> if (english) "Create Character" else "\u521b\u5efa\u89d2\u8272"
        "page.character_detail" -> if (english) "Character Details" else "\u89d2\u8272\u8be6\u60c5"
        "page.characters" -> if (english) "My Characters" else "\u6211\u7684\u89d2\u8272"
        "page.subscription" -> if (english) "Subscription" else "\u8ba2\u9605\u7ba1\u7406"
        "page.login" -> if (english) "Sign In" else "\u767b\u5f55"
        "page.saves" -> if (english) "Save Manager" else "\u5b58\u6863\u7ba1\u7406"
        "page.feedback" -> if (english) "Feedback" else "\u610f\u89c1\u53cd\u9988"
        "page.agreement" -> if (english) "User Agreement" else "\u7528\u6237\u534f\u8bae"
        "page.balance" -> if (english) "Balance" else "\u6211\u7684\u4f59\u989d"
        "page.privacy" -> if (english) "Privacy Policy" else "\u9690\u79c1\u653f\u7b56"
        "page.profile" -> if (english) "Profile" else "\u6211\u7684"
        "page.workshop" -> if (english) "Workshop" else "\u521b\u610f\u5de5\u574a"
        "page.world_detail" -> if (english) "World Details" else "\u4e16\u754c\u8be6\u60c5"
        "page.history" -> if (english) "Story History" else "\u5267\u60c5\u56de\u987e"
        "home.hero_title" -> if (english) "Weave your own world" else "\u7f16\u7ec7\u4f60\u7684\u4e13\u5c5e\u4e16\u754c"
        "home.hero_kicker" -> if (english) "WORLDLOOM" else "WORLDLOOM \u7ec7\u754c"
        "home.hero_subtitle" -> if (english) "A shared narrative engine for many worlds. Start and step directly into your timeline." else "\u591a\u4e16\u754c\u901a\u7528\u53d9\u4e8b\u5f15\u64ce\uff0c\u5f00\u5c40\u5373\u8fdb\u5165\u4f60\u7684\u65f6\u95f4\u7ebf"
        "home.hero_cta" -> if (english) "Start Adventure" else "\u5f00\u59cb\u5192\u9669"
        "home.continue" -> if (english) "Continue" else "\u7ee7\u7eed\u6e38\u620f"
        "home.continue_btn" -> if (english) "Continue" else "\u7ee7\u7eed"
        "home.quick_create" -> if (english) "Create Character" else "\u521b\u5efa\u89d2\u8272"
        "home.quick_characters" -> if (english) "My Characters" else "\u6211\u7684\u89d2\u8272"
        "home.quick_saves" -> if (english) "Save Manager" else "\u5b58\u6863\u7ba1\u7406"
        "home.quick_workshop" -> if (english) "Workshop" else "\u521b\u610f\u5de5\u574a"
        "home.quick_access" -> if (english) "Quick Access" else "\u5feb\u6377\u5165\u53e3"
        "home.latest_save" -> if (english) "Latest Save:" else "\u6700\u8fd1\u5b58\u6863\uff1a"
        "home.unknown_world" -> if (english) "Unknown World" else "\u672a\u77e5\u4e16\u754c"
        "home.unnamed_character" -> if (english) "Unnamed Character" else "\u672a\u547d\u540d\u89d2\u8272"
        "home.subscribed" -> if (english) "Subscribed" else "\u5df2\u8ba2\u9605"
        "home.days_ago" -> if (english) "d ago" else "\u5929\u524d"
        "home.hours_ago" -> if (english) "h ago" else "\u5c0f\u65f6\u524d"
        "home.minutes_ago" -> if (english) "m ago" else "\u5206\u949f\u524d"
        "home.announcement" -> if (english) "Announcements" else "\u516c\u544a"
        "home.announcement_tag" -> if (english) "Announcement" else "\u516c\u544a"
        "home.no_announcement" -> if (english) "No announcements yet" else "\u6682\u65e0\u516c\u544a"
        "home.view_all" -> if (english) "View all" else "\u67e5\u770b\u5168\u90e8"
        "home.base_world" -> if (english) "Core World" else "\u57fa\u7840\u4e16\u754c"
        "home.got_it" -> if (english) "Got it" else "\u6211\u77e5\u9053\u4e86"
        "home.no_remind" -> if (english) "Do not show again" else "\u4e0d\u518d\u63d0\u9192"
        "home.features" -> if (english) "Features" else "\u6e38\u620f\u7279\u8272"
        "home.feature_worlds_name" -> if (english) "Countless Worlds" else "\u4e07\u5343\u4e16\u754c"
        "home.feature_worlds_desc" -> if (english) "Cultivation, sci-fi, fantasy and more." else "\u4ed9\u4fa0\u3001\u79d1\u5e7b\u3001\u5947\u5e7b\u2026\u2026\u65e0\u9650\u53ef\u80fd"
        "home.feature_ai_name" -> if (english) "Infinite AI Narrative" else "AI \u65e0\u9650\u53d9\u4e8b"
        "home.feature_ai_desc" -> if (english) "Every playthrough becomes a one-of-a-kind adventure." else "\u6bcf\u6b21\u6e38\u620f\u90fd\u662f\u72ec\u4e00\u65e0\u4e8c\u7684\u5192\u9669\u4f53\u9a8c"
        "home.feature_start_name" -> if (english) "Random Starts" else "\u968f\u673a\u5f00\u5c40"
        "home.feature_start_desc" -> if (english) "Attributes and fate rolls shape your first step." else "\u5c5e\u6027\u62bd\u53d6\u4e0e\u547d\u8fd0\u9ab0\u5b50\u51b3\u5b9a\u4f60\u7684\u8d77\u70b9"
        "home.official_worlds" -> if (english) "Official Worlds" else "\u5b98\u65b9\u4e16\u754c"
        "home.official_world" -> if (english) "Official World" else "\u5b98\u65b9\u4e16\u754c"
        "home.official_world_desc" -> if (english) "A foundational world ready for adventure." else "\u7ecf\u5178\u57fa\u7840\u4e16\u754c\uff0c\u9002\u5408\u76f4\u63a5\u5f00\u59cb\u5192\u9669\u3002"
        "profile.tap_to_signin" -> if (english) "Tap to sign in and start your adventure" else "\u70b9\u51fb\u767b\u5f55\uff0c\u5f00\u542f\u5192\u9669\u4e4b\u65c5"
        "profile.vip_until" -> if (english) "Membership valid until " else "\u4f1a\u5458\u6709\u6548\u671f\u81f3 "
        "profile.characters" -> if (english) "Characters" else "\u89d2\u8272"
        "profile.my_balance" -> if (english) "My Balance" else "\u6211\u7684\u4f59\u989d"
        "profile.balance" -> if (english) "Balance (Coins)" else "\u4f59\u989d(\u7ec7\u5e01)"
        "profile.subscription" -> if (english) "Subscription" else "\u8ba2\u9605\u7ba1\u7406"
        "profile.subscribed" -> if (english) "Subscribed" else "\u5df2\u8ba2\u9605"
        "profile.subscription_closed" -> if (english) "Not Subscribed" else "\u672a\u8ba2\u9605"
        "profile.feedback" -> if (english) "Feedback" else "\u610f\u89c1\u53cd\u9988"
        "profile.settings" -> if (english) "Settings" else "\u8bbe\u7f6e"
        "profile.version" -> if (english) "Worldloom v1.0.0" else "\u7ec7\u754c v1.0.0"
        "profile.logout" -> if (english) "Sign Out" else "\u9000\u51fa\u767b\u5f55"
        "profile.logout_title" -> if (english) "Sign Out" else "\u63d0\u793a"
        "profile.logout_confirm" -> if (english) "Are you sure you want to sign out?" else "\u786e\u5b9a\u9000\u51fa\u767b\u5f55\u5417\uff1f"
        "profile.not_signed_in" -> if (english) "Not signed in" else "\u672a\u767b\u5f55"
        "profile.user_fallback" -> if (english) "User" else "\u7528\u6237"
        "profile.avatar_edit" -> if (english) "Tap avatar to change photo" else "\u70b9\u51fb\u5934\u50cf\u66f4\u6362\u7167\u7247"
        "profile.avatar_uploading" -> if (english) "Uploading avatar..." else "\u5934\u50cf\u4e0a\u4f20\u4e2d..."
        "profile.avatar_uploaded" -> if (english) "Avatar updated" else "\u5934\u50cf\u66f4\u65b0\u6210\u529f"
        "profile.avatar_upload_failed" -> if (english) "Avatar upload failed" else "\u5934\u50cf\u4e0a\u4f20\u5931\u8d25"
        "profile.avatar_pick_failed" -> if (english) "Failed to pick image" else "\u9009\u62e9\u56fe\u7247\u5931\u8d25"
        "profile.avatar_size_limit" -> if (english) "Max avatar size: 2MB" else "\u5934\u50cf\u5927\u5c0f\u4e0d\u80fd\u8d85\u8fc7 2MB"
        "balance.free" -> if (english) "Free" else "\u514d\u8d39"
        "balance.subscription_quota" -> if (english) "Subscription Quota" else "\u8ba2\u9605\u989d\u5ea6"
        "balance.model_unconfigured" -> if (english) "Model not configured" else "\u672a\u914d\u7f6e\u6a21\u578b"
        "balance.token_billing" -> if (english) "Token Billing" else "\u6309\u91cf\u8ba1\u8d39"
        "balance.per_call" -> if (english) "per call" else "\u6b21"
        "balance.coin_unit" -> if (english) "Coins" else "\u7ec7\u5e01"
        "balance.daily_free" -> if (english) "Daily Free" else "\u6bcf\u65e5\u514d\u8d39"
        "balance.daily_reset" -> if (english) "Resets daily" else "\u6bcf\u65e5\u91cd\u7f6e"
        "balance.sub_discount_call" -> if (english) "Sub: {price} coins/call ({pct}% off)" else "\u8ba2\u9605\u6298\u6263\uff1a{price} \u7ec7\u5e01/\u6b21\uff08{pct}\u6298\uff09"
        "balance.sub_discount_token" -> if (english) "Sub: {input} in / {output} out per 1M token ({pct}% off)" else "\u8ba2\u9605\u6298\u6263\uff1a\u8f93\u5165 {input} / \u8f93\u51fa {output} \u7ec7\u5e01/\u767e\u4e07token\uff08{pct}\u6298\uff09"
        "balance.unconfigured" -> if (english) "Unconfigured" else "\u672a\u914d\u7f6e"
        "balance.recharge" -> if (english) "Recharge" else "\u5145\u503c"
        "balance.recharge_balance" -> if (english) "Recharge Balance" else "\u5145\u503c\u4f59\u989d"
        "balance.recharge_success" -> if (english) "Recharge successful" else "\u5145\u503c\u6210\u529f"
        "balance.not_subscribed" -> if (english) "Not Subscribed" else "\u672a\u8ba2\u9605"
        "balance.month_card" -> if (english) "Monthly Pass" else "\u6708\u5361"
        "balance.year_card" -> if (english) "Yearly Pass" else "\u5e74\u5361"
        "balance.filter_chat" -> if (english) "Chat" else "\u5bf9\u8bdd"
        "balance.filter_tool" -> if (english) "Tool" else "\u5de5\u5177"
        "balance.filter_startup" -> if (english) "Startup" else "\u5f00\u5c40"
        "balance.logs_title" -> if (english) "Usage Logs" else "\u6d88\u8017\u8bb0\u5f55"
        "balance.priority_title" -> if (english) "Deduction Order (tap arrows to adjust)" else "\u6263\u8d39\u987a\u5e8f\uff08\u70b9\u51fb\u7bad\u5934\u8c03\u6574\uff09"
        "balance.load_more" -> if (english) "Load More" else "\u52a0\u8f7d\u66f4\u591a"
        "balance.no_logs" -> if (english) "No usage logs yet" else "\u6682\u65e0\u6d88\u8017\u8bb0\u5f55"
        "balance.pricing_title" -> if (english) "Model Pricing" else "\u6a21\u578b\u4ef7\u683c\u516c\u793a"
        "balance.pricing_subtitle" -> if (english) "Shown according to current model configuration" else "\u6309\u5f53\u524d\u6a21\u578b\u914d\u7f6e\u663e\u793a"
        "balance.token_detail" -> if (english) "Input {input} coins / 1M token, Output {output} coins / 1M token" else "\u8f93\u5165 {input} \u7ec7\u5e01/\u767e\u4e07token\uff0c\u8f93\u51fa {output} \u7ec7\u5e01/\u767e\u4e07token"
        "balance.configure_model" -> if (english) "Configure a model for this usage in the admin panel" else "\u8bf7\u5728\u540e\u53f0\u914d\u7f6e\u8be5\u7528\u9014\u6a21\u578b"
        "character.title" -> if (english) "My Characters" else "\u6211\u7684\u89d2\u8272"
        "character.empty_title" -> if (english) "No characters yet" else "\u8fd8\u6ca1\u6709\u89d2\u8272"
        "character.empty_desc" -> if (english) "Create your first character and begin the journey." else "\u521b\u5efa\u4f60\u7684\u7b2c\u4e00\u4e2a\u89d2\u8272\uff0c\u5f00\u542f\u5192\u9669\u4e4b\u65c5"
        "character.empty_cta" -> if (english) "Create Character" else "\u521b\u5efa\u89d2\u8272"
        "character.age_suffix" -> if (english) " yrs" else "\u5c81"
        "character.deleted" -> if (english) "Character deleted" else "\u89d2\u8272\u5df2\u5220\u9664"
        "character.deleted_with_local" -> if (english) "Character deleted, local saves -" else "\u89d2\u8272\u5df2\u5220\u9664\uff0c\u672c\u5730\u5b58\u6863-"
        "character.delete_title" -> if (english) "Delete Character" else "\u5220\u9664\u89d2\u8272"
        "character.delete_confirm_prefix" -> if (english) "Delete character \"" else "\u786e\u5b9a\u5220\u9664\u89d2\u8272\u300c"
        "character.delete_confirm_suffix" -> if (english) "\"? All cloud saves for this character will also be removed." else "\u300d\u5417\uff1f\u5c06\u540c\u65f6\u5220\u9664\u8be5\u89d2\u8272\u5168\u90e8\u4e91\u7aef\u5b58\u6863\u3002"
        "character.attr_intelligence" -> if (english) "Intelligence" else "\u667a\u529b"
        "character.attr_physique" -> if (english) "Physique" else "\u4f53\u9b44"
        "character.attr_charm" -> if (english) "Charm" else "\u9b45\u529b"
        "character.attr_luck" -> if (english) "Luck" else "\u6c14\u8fd0"
        "workshop.title" -> if (english) "Workshop" else "\u521b\u610f\u5de5\u574a"
        "workshop.subtitle" -> if (english) "Browse worlds, manage your creations, and publish directly" else "\u6d4f\u89c8\u4e16\u754c\u3001\u7ba1\u7406\u4f5c\u54c1\u3001\u76f4\u63a5\u521b\u4f5c"
        "workshop.tab_browse" -> if (english) "World Hall" else "\u4e16\u754c\u5927\u5385"
        "workshop.tab_my" -> if (english) "My Worlds" else "\u6211\u7684\u4f5c\u54c1"
        "workshop.tab_create" -> if (english) "Create World" else "\u521b\u5efa\u4e16\u754c"
        "workshop.search_placeholder" -> if (english) "Search world settings..." else "\u641c\u7d22\u4e16\u754c\u8bbe\u5b9a..."
        "workshop.featured" -> if (english) "Featured Worlds" else "\u7cbe\u9009\u4e16\u754c"
        "workshop.my_title" -> if (english) "My Worlds" else "\u6211\u7684\u4f5c\u54c1"
        "workshop.my_desc" -> if (english) "Track review progress, rejection reasons, and continue editing existing worlds." else "\u8fd9\u91cc\u770b\u5ba1\u6838\u8fdb\u5ea6\u3001\u9000\u56de\u539f\u56e0\uff0c\u4e5f\u53ef\u4ee5\u7ee7\u7eed\u7f16\u8f91\u5df2\u6709\u4e16\u754c\u3002"
        "workshop.creator_center" -> if (english) "Creator Center" else "\u521b\u4f5c\u8005\u4e2d\u5fc3"
        "workshop.login_view_title" -> if (english) "Sign in to view your worlds and reviews" else "\u767b\u5f55\u540e\u67e5\u770b\u4f5c\u54c1\u4e0e\u5ba1\u6838\u72b6\u6001"
        "workshop.login_view_desc" -> if (english) "Your creations, reviews, and feedback will all appear here." else "\u521b\u4f5c\u8bb0\u5f55\u3001\u5ba1\u6838\u7ed3\u679c\u548c\u9000\u56de\u610f\u89c1\u90fd\u4f1a\u4fdd\u5b58\u5728\u8fd9\u91cc\u3002"
        "workshop.login_create_title" -> if (english) "Sign in to start creating" else "\u767b\u5f55\u540e\u5f00\u59cb\u521b\u4f5c"
        "workshop.login_create_desc" -> if (english) "Once the full setting is complete, submit for review and it can appear in the hall after approval." else "\u586b\u5199\u5b8c\u6574\u8bbe\u5b9a\u540e\u5373\u53ef\u63d0\u4ea4\u5ba1\u6838\uff0c\u5ba1\u6838\u901a\u8fc7\u540e\u4f1a\u5728\u4e16\u754c\u5927\u5385\u5f00\u653e\u8ba2\u9605\u3002"
        "workshop.empty_title" -> if (english) "No worlds yet" else "\u8fd8\u6ca1\u6709\u4f5c\u54c1"
        "workshop.empty_desc" -> if (english) "Create your first world and you will see review status and update time here." else "\u5148\u521b\u5efa\u7b2c\u4e00\u4e2a\u4e16\u754c\uff0c\u63d0\u4ea4\u540e\u5c31\u4f1a\u5728\u8fd9\u91cc\u770b\u5230\u5ba1\u6838\u72b6\u6001\u548c\u66f4\u65b0\u65f6\u95f4\u3002"
        "workshop.empty_cta" -> if (english) "Create a World" else "\u53bb\u521b\u5efa\u4e16\u754c"
        "workshop.summary_all" -> if (english) "Total" else "\u5168\u90e8"
        "workshop.summary_approved" -> if (english) "Approved" else "\u5df2\u901a\u8fc7"
        "workshop.summary_pending" -> if (english) "In Review" else "\u5ba1\u6838\u4e2d"
        "workshop.deleted" -> if (english) "Deleted" else "\u5df2\u5220\u9664"
        "workshop.create_title" -> if (english) "Create World" else "\u521b\u5efa\u4e16\u754c"
        "workshop.create_desc" -> if (english) "Fill in the full world definition in one pass and submit it into review." else "\u521b\u5efa\u65f6\u4e00\u6b21\u586b\u5b8c\u6574\u4e2a\u4e16\u754c\u8bbe\u5b9a\uff0c\u63d0\u4ea4\u540e\u8fdb\u5165\u5ba1\u6838\u6d41\u7a0b\u3002"
        "workshop.edit_title" -> if (english) "Edit World" else "\u7f16\u8f91\u4e16\u754c"
        "workshop.edit_desc" -> if (english) "After changes are made, resubmit for review and the current world will be updated." else "\u4fee\u6539\u5185\u5bb9\u540e\u91cd\u65b0\u63d0\u4ea4\u5ba1\u6838\uff0c\u7cfb\u7edf\u4f1a\u8986\u76d6\u5f53\u524d\u4f5c\u54c1\u3002"
        "workshop.editing_eyebrow" -> if (english) "Editing World" else "\u7f16\u8f91\u4e16\u754c"
        "workshop.editing_title_fallback" -> if (english) "Keep refining your world" else "\u7ee7\u7eed\u5b8c\u5584\u4f60\u7684\u4e16\u754c"
        "workshop.editing_text" -> if (english) "After confirming changes, resubmit and the review status will sync back to My Worlds." else "\u786e\u8ba4\u4fee\u6539\u540e\u91cd\u65b0\u63d0\u4ea4\uff0c\u5ba1\u6838\u72b6\u6001\u4f1a\u540c\u6b65\u66f4\u65b0\u5230\u201c\u6211\u7684\u4f5c\u54c1\u201d\u3002"
        "workshop.new_eyebrow" -> if (english) "New World" else "\u65b0\u5efa\u4e16\u754c"
        "workshop.new_title" -> if (english) "Define a complete subscribable world from title, rules, and attributes" else "\u4ece\u6807\u9898\u3001\u89c4\u5219\u5230\u5c5e\u6027\uff0c\u5b8c\u6574\u5b9a\u4e49\u4e00\u4e2a\u53ef\u8ba2\u9605\u4e16\u754c"
        "workshop.new_text" -> if (english) "Plan the tone, central conflict, and core attributes first, then fill everything in one go." else "\u5efa\u8bae\u5148\u60f3\u6e05\u695a\u4e16\u754c\u6c1b\u56f4\u3001\u6838\u5fc3\u51b2\u7a81\u548c\u5173\u952e\u5c5e\u6027\uff0c\u518d\u4e00\u6b21\u6027\u586b\u5b8c\u6574\u3002"
        "workshop.new_blank" -> if (english) "New Blank" else "\u65b0\u5efa\u7a7a\u767d"
        "workshop.cover_pick" -> if (english) "Upload Cover" else "\u4e0a\u4f20\u5c01\u9762"
        "workshop.cover_uploading" -> if (english) "Uploading cover..." else "\u5c01\u9762\u4e0a\u4f20\u4e2d..."
        "workshop.cover_uploaded" -> if (english) "Cover uploaded" else "\u5c01\u9762\u4e0a\u4f20\u6210\u529f"
        "workshop.cover_upload_failed" -> if (english) "Cover upload failed" else "\u5c01\u9762\u4e0a\u4f20\u5931\u8d25"
        "workshop.cover_size_limit" -> if (english) "Max image size: {size}" else "\u56fe\u7247\u5927\u5c0f\u4e0a\u9650\uff1a{size}"
        "workshop.cover_removed" -> if (english) "Cover removed" else "\u5df2\u79fb\u9664\u5c01\u9762"
        "workshop.cover_title" -> if (english) "World Cover" else "\u4e16\u754c\u5c01\u9762"
        "workshop.cover_replace" -> if (english) "Replace Cover" else "\u66f4\u6362\u5c01\u9762"
        "workshop.cover_remove" -> if (english) "Remove" else "\u79fb\u9664"
        "workshop.form_title" -> if (english) "World Title" else "\u4e16\u754c\u6807\u9898"
        "workshop.form_title_placeholder" -> if (english) "Example: Neon Old City, Era of Floating Isles" else "\u4f8b\u5982\uff1a\u9713\u8679\u65e7\u57ce\u3001\u6d6e\u7a7a\u7fa4\u5c9b\u7eaa\u5143"
        "workshop.form_type" -> if (english) "World Type" else "\u4e16\u754c\u7c7b\u578b"
        "workshop.form_category" -> if (english) "Category" else "\u5927\u7c7b"
        "workshop.form_category_placeholder" -> if (english) "Select a fixed category" else "\u8bf7\u9009\u62e9\u56fa\u5b9a\u5927\u7c7b"
        "workshop.form_type_placeholder" -> if (english) "Example: Urban Mystery, Palace Intrigue" else "\u5982\uff1a\u60ac\u7591\u90fd\u5e02\u3001\u5bab\u5ef7\u6743\u8c0b"
        "workshop.form_desc" -> if (english) "World Summary" else "\u4e16\u754c\u7b80\u4ecb"
        "workshop.form_desc_placeholder" -> if (english) "Describe the tone, conflict, and gameplay direction of this world" else "\u8bf4\u660e\u8fd9\u4e2a\u4e16\u754c\u7684\u6838\u5fc3\u6c1b\u56f4\u3001\u51b2\u7a81\u4e0e\u73a9\u6cd5\u65b9\u5411"
        "workshop.form_tags" -> if (english) "Tags" else "\u6807\u7b7e"
        "workshop.form_tags_placeholder" -> if (english) "Comma-separated, e.g. high-pressure society, factions, branching growth" else "\u7528\u9017\u53f7\u5206\u9694\uff0c\u5982\uff1a\u9ad8\u538b\u793e\u4f1a, \u9635\u8425\u6597\u4e89, \u591a\u7ebf\u6210\u957f"
        "workshop.form_rules" -> if (english) "Rule Prompt" else "\u89c4\u5219\u63d0\u793a\u8bcd"
        "workshop.form_rules_placeholder" -> if (english) "Describe the world rules, tone, major factions, narrative boundaries, and forbidden elements" else "\u63cf\u8ff0\u8fd9\u4e2a\u4e16\u754c\u7684\u57fa\u672c\u89c4\u5219\u3001\u65f6\u4ee3\u6c1b\u56f4\u3001\u5e38\u89c1\u52bf\u529b\u3001\u53d9\u4e8b\u8fb9\u754c\u3001\u7981\u6b62\u6df7\u5165\u7684\u5143\u7d20\u7b49"
        "workshop.form_attrs" -> if (english) "Core Attributes" else "\u6838\u5fc3\u5c5e\u6027"
        "workshop.attr_count" -> if (english) "Attributes" else "\u5c5e\u6027\u9879"
        "workshop.attr_key_placeholder" -> if (english) "Attribute name, e.g. realm, faction, corruption" else "\u5c5e\u6027\u540d\uff0c\u4f8b\u5982\uff1a\u5883\u754c\u3001\u6d3e\u7cfb\u3001\u6c61\u67d3\u503c"
        "workshop.attr_type_placeholder" -> if (english) "Attribute type, e.g. text, number, gauge" else "\u5c5e\u6027\u7c7b\u578b\uff0c\u4f8b\u5982\uff1a\u6587\u672c\u3001\u6570\u503c\u3001\u6570\u503c\u6761"
        "workshop.attr_desc_placeholder" -> if (english) "Explain what this attribute means in the world" else "\u8bf4\u660e\u8fd9\u4e2a\u5c5e\u6027\u5728\u4e16\u754c\u4e2d\u7684\u610f\u4e49"
        "workshop.attr_item" -> if (english) "Attribute" else "\u5c5e\u6027"
        "workshop.add_attr" -> if (english) "Add Attribute" else "\u6dfb\u52a0\u5c5e\u6027"
        "workshop.undefined_type" -> if (english) "Undefined Type" else "\u672a\u5b9a\u4e49\u7c7b\u578b"
        "workshop.default_attr_type" -> if (english) "Text" else "\u6587\u672c"
        "workshop.status_approved" -> if (english) "Approved" else "\u5df2\u901a\u8fc7"
        "workshop.status_pending" -> if (english) "In Review" else "\u5ba1\u6838\u4e2d"
        "workshop.status_rejected" -> if (english) "Rejected" else "\u5df2\u9000\u56de"
        "workshop.status_official" -> if (english) "Official" else "\u5b98\u65b9"
        "workshop.current_status" -> if (english) "Current status:" else "\u5f53\u524d\u72b6\u6001\uff1a"
        "subscription.page_title" -> if (english) "Subscription" else "\u8ba2\u9605\u7ba1\u7406"
        "subscription.page_sub_on" -> if (english) "Membership is active. Renew anytime to extend access." else "\u4f1a\u5458\u751f\u6548\u4e2d\uff0c\u53ef\u968f\u65f6\u7eed\u8d39\u5ef6\u957f\u6709\u6548\u671f"
        "subscription.page_sub_off" -> if (english) "Subscribe to get stable subscription quota." else "\u5f00\u901a\u4f1a\u5458\uff0c\u83b7\u5f97\u7a33\u5b9a\u53ef\u7528\u7684\u8ba2\u9605\u989d\u5ea6"
        "subscription.benefits_title" -> if (english) "Member Benefits" else "\u4f1a\u5458\u6743\u76ca"
        "subscription.benefit_1" -> if (english) "Monthly subscription quota, resets every month" else "\u6bcf\u6708\u8ba2\u9605\u989d\u5ea6\uff0c\u6309\u6708\u91cd\u7f6e"
        "subscription.benefit_2" -> if (english) "Subscription quota & recharge balance enjoy discounted rates" else "\u8ba2\u9605\u989d\u5ea6\u4e0e\u5145\u503c\u4f59\u989d\u5747\u4eab\u6298\u6263\u4f18\u60e0"
        "subscription.benefit_3" -> if (english) "Priority access to new features and worlds" else "\u4f18\u5148\u4f53\u9a8c\u65b0\u529f\u80fd\u4e0e\u65b0\u4e16\u754c"
        "subscription.benefit_4" -> if (english) "Support the development of the game" else "\u652f\u6301\u6e38\u620f\u6301\u7eed\u5f00\u53d1\u4e0e\u66f4\u65b0"
        "subscription.discount_rules_title" -> if (english) "Discount Rules" else "\u6298\u6263\u89c4\u5219"
        "subscription.discount_paid" -> if (english) "Subscription & recharge quota: {rate} discount during active subscription (save {save}%)" else "\u8ba2\u9605\u989d\u5ea6 + \u5145\u503c\u4f59\u989d\uff1a\u8ba2\u9605\u671f\u95f4\u5747\u4eab {rate} \u6298\u4f18\u60e0\uff08\u8282\u7701 {save}%\uff09"
        "subscription.discount_free" -> if (english) "Daily free quota: no discount (standard rate)" else "\u6bcf\u65e5\u514d\u8d39\u989d\u5ea6\uff1a\u65e0\u6298\u6263\uff08\u6807\u51c6\u4ef7\uff09"
        "subscription.discount_note" -> if (english) "Daily free quota is always at standard rate; discount applies only to subscription and recharge quota." else "\u6bcf\u65e5\u514d\u8d39\u989d\u5ea6\u59cb\u7ec8\u6309\u6807\u51c6\u4ef7\u7ed3\u7b97\uff0c\u6298\u6263\u4ec5\u5bf9\u8ba2\u9605\u989d\u5ea6\u548c\u5145\u503c\u4f59\u989d\u751f\u6548\u3002"
        "subscription.current_status" -> if (english) "Current Status" else "\u5f53\u524d\u72b6\u6001"
        "subscription.month_member" -> if (english) "Monthly Member" else "\u6708\u5361\u4f1a\u5458"
        "subscription.year_member" -> if (english) "Yearly Member" else "\u5e74\u5361\u4f1a\u5458"
        "subscription.not_opened" -> if (english) "Not subscribed yet" else "\u5c1a\u672a\u5f00\u901a\u4f1a\u5458"
        "subscription.not_activated" -> if (english) "Not Activated" else "\u672a\u5f00\u901a"
        "subscription.expires_at" -> if (english) "Valid until " else "\u6709\u6548\u671f\u81f3 "
        "subscription.quota" -> if (english) "Subscription Quota" else "\u8ba2\u9605\u989d\u5ea6"
        "subscription.refresh" -> if (english) "Refresh" else "\u5237\u65b0"
        "subscription.no_orders" -> if (english) "No subscription orders yet" else "\u6682\u65e0\u8ba2\u9605\u8ba2\u5355"
        "subscription.plans" -> if (english) "Plans" else "\u53ef\u9009\u5957\u9910"
        "subscription.monthly_quota" -> if (english) "Monthly quota" else "\u6bcf\u6708\u989d\u5ea6"
        "subscription.buy_now" -> if (english) "Activate Now" else "\u7acb\u5373\u5f00\u901a"
        "subscription.processing" -> if (english) "Processing..." else "\u5904\u7406\u4e2d..."
        "subscription.purchase_closed_title" -> if (english) "Purchase is temporarily closed" else "\u8ba2\u9605\u8d2d\u4e70\u6682\u672a\u5f00\u653e"
        "subscription.purchase_closed_desc" -> if (english) "Payment gateway is under integration. Subscription orders are currently disabled on all clients." else "\u652f\u4ed8\u63a5\u53e3\u63a5\u5165\u4e2d\uff0c\u5f53\u524d\u6240\u6709\u7aef\u6682\u4e0d\u5f00\u653e\u8ba2\u9605\u4e0b\u5355\u3002"
        "subscription.purchase_closed_toast" -> if (english) "Subscription purchase is temporarily unavailable" else "\u8ba2\u9605\u8d2d\u4e70\u6682\u672a\u5f00\u653e"
        "subscription.success" -> if (english) "Activated successfully" else "\u5f00\u901a\u6210\u529f"
        "subscription.orders" -> if (english) "Subscription Orders" else "\u8ba2\u9605\u8ba2\u5355"
        "workshop.delete_world" -> if (english) "Delete World" else "\u5220\u9664\u4f5c\u54c1"
        "workshop.delete_modal_title" -> if (english) "Delete World" else "\u5220\u9664\u4f5c\u54c1"
        "workshop.delete_modal_content" -> if (english) "This cannot be undone. Continue?" else "\u5220\u9664\u540e\u65e0\u6cd5\u6062\u590d\uff0c\u662f\u5426\u7ee7\u7eed\uff1f"
        "workshop.login_cta" -> if (english) "Sign In" else "\u53bb\u767b\u5f55"
        "workshop.saved" -> if (english) "Saved and resubmitted" else "\u5df2\u4fdd\u5b58\u5e76\u91cd\u65b0\u63d0\u4ea4\u5ba1\u6838"
        "workshop.submitted" -> if (english) "Submitted for review" else "\u5df2\u63d0\u4ea4\u5ba1\u6838"
        "workshop.reject_reason" -> if (english) "Rejected because:" else "\u9000\u56de\u539f\u56e0\uff1a"
        "workshop.sort_by" -> if (english) "Sort by" else "\u6392\u5e8f"
        "workshop.sort_comprehensive" -> if (english) "Comprehensive" else "\u7efc\u5408"
        "workshop.sort_latest" -> if (english) "Latest" else "\u6700\u65b0"
        "workshop.sort_popular" -> if (english) "Popular" else "\u6700\u70ed"
        "workshop.sort_rating" -> if (english) "Top Rated" else "\u8bc4\u5206"
        "workshop.sort_desc" -> if (english) "Descending" else "\u964d\u5e8f"
        "workshop.sort_asc" -> if (english) "Ascending" else "\u5347\u5e8f"
        "workshop.uncategorized" -> if (english) "Uncategorized" else "\u672a\u5206\u7c7b"
        "workshop.category_xianxia" -> if (english) "Xianxia" else "\u7384\u5e7b"
        "workshop.category_modern" -> if (english) "Modern" else "\u73b0\u4ee3"
        "workshop.category_scifi" -> if (english) "Sci-Fi" else "\u79d1\u5e7b"
        "workshop.category_magic" -> if (english) "Magic" else "\u9b54\u6cd5"
        "workshop.category_history" -> if (english) "History" else "\u5386\u53f2"
        "workshop.category_apocalypse" -> if (english) "Apocalypse" else "\u672b\u65e5"
        "workshop.rating" -> if (english) "Rating" else "\u8bc4\u5206"
        "workshop.no_rating" -> if (english) "N/A" else "\u6682\u65e0"
        "workshop.world_hall" -> if (english) "World Hall" else "\u4e16\u754c\u5927\u5385"
        "workshop.reward_rule_title" -> if (english) "Creator Reward Rules" else "\u521b\u4f5c\u6fc0\u52b1\u89c4\u5219"
        "workshop.reward_rule_content" -> if (english) "1) Reward is enabled by admin.\n2) Every {count} subscriptions/uses of a world grants creator 1 coin.\n3) Reward settles automatically when users use this world to start a character.\n4) Disabled switch hides this rule and stops further reward accrual." else "1\uff09\u6fc0\u52b1\u5f00\u5173\u7531\u540e\u53f0\u63a7\u5236\u3002\n2\uff09\u4e16\u754c\u6bcf\u7d2f\u8ba1 {count} \u6b21\u88ab\u4f7f\u7528\uff0c\u521b\u4f5c\u8005\u5956\u52b1 1 \u7ec7\u5e01\u3002\n3\uff09\u7528\u6237\u4f7f\u7528\u8be5\u4e16\u754c\u521b\u5efa\u89d2\u8272\u65f6\u81ea\u52a8\u7ed3\u7b97\u3002\n4\uff09\u5173\u95ed\u5f00\u5173\u540e\u524d\u53f0\u4e0d\u518d\u5c55\u793a\u4e14\u4e0d\u518d\u65b0\u589e\u6fc0\u52b1\u3002"
        "workshop.reward_on" -> if (english) "Creator rewards enabled" else "\u521b\u4f5c\u6fc0\u52b1\u5df2\u5f00\u542f"
        "ws.conn_failed" -> if (english) "WebSocket connection failed" else "WebSocket \u8fde\u63a5\u5931\u8d25"
        "ws.conn_interrupted" -> if (english) "Connection interrupted, AI generation was not completed and you were not charged" else "\u8fde\u63a5\u4e2d\u65ad\uff0cAI\u751f\u6210\u672a\u5b8c\u6210\uff0c\u672c\u6b21\u4e0d\u6263\u8d39"
        "ws.send_failed" -> if (english) "Message send failed, please retry" else "\u6d88\u606f\u53d1\u9001\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"
        "workshop.reward_view_rules" -> if (english) "View Rules" else "\u67e5\u770b\u89c4\u5219"
        "workshop.reward_summary" -> if (english) "Every {count} world uses grants the creator 1 coin." else "\u4e16\u754c\u6bcf\u7d2f\u8ba1 {count} \u6b21\u4f7f\u7528\uff0c\u521b\u4f5c\u8005\u5956\u52b1 1 \u7ec7\u5e01\u3002"
        "workshop.popularity" -> if (english) "Popularity" else "\u70ed\u5ea6"
        "workshop.updated_at" -> if (english) "Updated" else "\u66f4\u65b0\u65f6\u95f4"
        "workshop.delete_loading" -> if (english) "Deleting..." else "\u5220\u9664\u4e2d..."
        "workshop.submit_update" -> if (english) "Save Changes and Resubmit" else "\u4fdd\u5b58\u4fee\u6539\u5e76\u91cd\u65b0\u63d0\u4ea4"
        "workshop.submit_create" -> if (english) "Submit World for Review" else "\u63d0\u4ea4\u4e16\u754c\u5ba1\u6838"
        "workshop.submit_loading" -> if (english) "Submitting..." else "\u63d0\u4ea4\u4e2d..."
        "workshop.require_title" -> if (english) "Please enter a world title" else "\u8bf7\u8f93\u5165\u4e16\u754c\u6807\u9898"
        "workshop.require_category" -> if (english) "Please select a fixed category" else "\u8bf7\u9009\u62e9\u56fa\u5b9a\u4e16\u754c\u5927\u7c7b"
        "workshop.require_desc" -> if (english) "Please enter a world summary" else "\u8bf7\u8f93\u5165\u4e16\u754c\u7b80\u4ecb"
        "workshop.require_rules" -> if (english) "Please enter the rule prompt" else "\u8bf7\u8f93\u5165\u89c4\u5219\u63d0\u793a\u8bcd"
        "settings.enabled" -> if (english) "On" else "\u5df2\u5f00\u542f"
        "settings.disabled" -> if (english) "Off" else "\u5df2\u5173\u95ed"
        "settings.account" -> if (english) "Account" else "\u8d26\u53f7"
        "settings.account_security" -> if (english) "Account & Security" else "\u8d26\u53f7\u4e0e\u5b89\u5168"
        "settings.account_security_desc" -> if (english) "Nickname, password and bound phone number" else "\u7ba1\u7406\u6635\u79f0\u3001\u767b\u5f55\u5bc6\u7801\u548c\u7ed1\u5b9a\u624b\u673a\u53f7"
        "settings.notifications" -> if (english) "Notifications" else "\u901a\u77e5"
        "settings.notify_ticket" -> if (english) "Ticket reply alerts" else "\u5de5\u5355\u56de\u590d\u63d0\u9192"
        "settings.notify_ticket_desc" -> if (english) "Notify when support replies" else "\u5ba2\u670d\u56de\u590d\u540e\u53ca\u65f6\u901a\u77e5"
        "settings.ticket_notify_on" -> if (english) "Ticket alerts enabled" else "\u5de5\u5355\u63d0\u9192\u5df2\u5f00\u542f"
        "settings.ticket_notify_off" -> if (english) "Ticket alerts disabled" else "\u5de5\u5355\u63d0\u9192\u5df2\u5173\u95ed"
        "settings.notify_story" -> if (english) "Story notifications" else "\u5267\u60c5\u901a\u77e5"
        "settings.notify_story_desc" -> if (english) "Alerts for new story beats or status changes" else "\u65b0\u5267\u60c5\u6216\u72b6\u6001\u53d8\u5316\u63d0\u9192"
        "settings.story_notify_on" -> if (english) "Story notifications enabled" else "\u5267\u60c5\u901a\u77e5\u5df2\u5f00\u542f"
        "settings.story_notify_off" -> if (english) "Story notifications disabled" else "\u5267\u60c5\u901a\u77e5\u5df2\u5173\u95ed"
        "settings.appearance" -> if (english) "Appearance" else "\u5916\u89c2"
        "settings.theme_mode" -> if (english) "Theme Mode" else "\u4e3b\u9898\u6a21\u5f0f"
        "settings.theme_desc" -> if (english) "Switch between light and dark modes" else "\u5207\u6362\u6d45\u8272\u4e0e\u6df1\u8272\u663e\u793a\u6548\u679c"
        "settings.dark" -> if (english) "Dark" else "\u6df1\u8272"
        "settings.light" -> if (english) "Light" else "\u6d45\u8272"
        "settings.theme_dark_on" -> if (english) "Switched to dark mode" else "\u5df2\u5207\u6362\u6df1\u8272"
        "settings.theme_light_on" -> if (english) "Switched to light mode" else "\u5df2\u5207\u6362\u6d45\u8272"
        "settings.language" -> if (english) "Language" else "\u8bed\u8a00"
        "settings.language_desc" -> if (english) "Choose the display and AI output language" else "\u5207\u6362\u754c\u9762\u663e\u793a\u4e0eAI\u8f93\u51fa\u8bed\u8a00"
        "settings.language_switched" -> if (english) "Language updated" else "\u8bed\u8a00\u5df2\u5207\u6362"
        // Language names are shown in their own language regardless of the current locale
        "settings.lang_en" -> "English"
        "settings.lang_zh" -> "\u7b80\u4f53\u4e2d\u6587"
        "settings.storage" -> if (english) "Storage" else "\u5b58\u50a8"
        "settings.clear_cache" -> if (english) "Clear local cache" else "\u6e05\u7406\u672c\u5730\u7f13\u5b58"
        "settings.clear_cache_desc" -> if (english) "Does not affect account data or cloud saves" else "\u4e0d\u5f71\u54cd\u8d26\u53f7\u4e0e\u4e91\u7aef\u6570\u636e"
        "settings.clear_cache_title" -> if (english) "Clear Cache" else "\u6e05\u7406\u7f13\u5b58"
        "settings.clear_cache_content" -> if (english) "This will remove local save cache and preferences, but not your account data or cloud saves. Continue?" else "\u5c06\u6e05\u9664\u672c\u5730\u5b58\u6863\u7f13\u5b58\u548c\u504f\u597d\u8bbe\u7f6e\uff0c\u4e0d\u5f71\u54cd\u8d26\u53f7\u4e0e\u4e91\u7aef\u6570\u636e\u3002\u786e\u5b9a\u7ee7\u7eed\uff1f"
        "settings.cleared" -> if (english) "Cleared" else "\u5df2\u6e05\u7406"
        "settings.clear_failed" -> if (english) "Clear failed" else "\u6e05\u7406\u5931\u8d25"
        "settings.legal" -> if (english) "Legal & Privacy" else "\u534f\u8bae\u4e0e\u9690\u79c1"
        "settings.user_agreement" -> if (english) "User Agreement" else "\u7528\u6237\u534f\u8bae"
        "settings.user_agreement_desc" -> if (english) "Terms of service and responsibilities" else "\u670d\u52a1\u4f7f\u7528\u6761\u6b3e\u4e0e\u8d23\u4efb\u8bf4\u660e"
        "settings.privacy_policy" -> if (english) "Privacy Policy" else "\u9690\u79c1\u653f\u7b56"
        "settings.privacy_policy_desc" -> if (english) "How personal data is handled" else "\u4e2a\u4eba\u4fe1\u606f\u5904\u7406\u89c4\u5219\u8bf4\u660e"
        "settings.about" -> if (english) "About" else "\u5173\u4e8e"
        "settings.about_worldloom" -> if (english) "About Worldloom" else "\u5173\u4e8e\u7ec7\u754c"
        "settings.about_desc" -> if (english) "Version info and support contact" else "\u7248\u672c\u4fe1\u606f\u4e0e\u8054\u7cfb\u65b9\u5f0f"
        "settings.about_content" -> if (english) "Worldloom v1.0.0\nAn AI-driven multi-world narrative game.\n\nSupport: support@mail.example" else "\u7ec7\u754c v1.0.0\n\u4e00\u6b3e AI \u9a71\u52a8\u7684\u591a\u4e16\u754c\u53d9\u4e8b\u6e38\u620f\u3002\n\n\u5b98\u65b9\u652f\u6301\uff1asupport@mail.example"
        "settings.title" -> if (english) "Settings" else "\u8bbe\u7f6e"
        "settings.subtitle" -> if (english) "Manage theme, language, notifications, cache and legal info" else "\u7ba1\u7406\u4e3b\u9898\u3001\u8bed\u8a00\u3001\u901a\u77e5\u3001\u7f13\u5b58\u4e0e\u6cd5\u5f8b\u4fe1\u606f"
        "feedback.page_title" -> if (english) "Feedback" else "\u610f\u89c1\u53cd\u9988"
        "feedback.page_sub" -> if (english) "Submit issues, ideas, or bugs. Progress will be replied to in tickets." else "\u95ee\u9898\u3001\u5efa\u8bae\u3001BUG \u90fd\u53ef\u4ee5\u63d0\u4ea4\uff0c\u5904\u7406\u8fdb\u5c55\u4f1a\u901a\u8fc7\u5de5\u5355\u56de\u590d"
        "feedback.submit_title" -> if (english) "Submit Ticket" else "\u63d0\u4ea4\u5de5\u5355"
        "feedback.title_placeholder" -> if (english) "Title (e.g. character page rendering issue)" else "\u6807\u9898\uff08\u4f8b\u5982\uff1a\u89d2\u8272\u9875\u9762\u663e\u793a\u5f02\u5e38\uff09"
        "feedback.content_placeholder" -> if (english) "Describe steps, device info, and expected result" else "\u63cf\u8ff0\u590d\u73b0\u6b65\u9aa4\u3001\u8bbe\u5907\u4fe1\u606f\u4e0e\u671f\u671b\u7ed3\u679c"
        "feedback.issue_desc" -> if (english) "Issue Description" else "\u95ee\u9898\u63cf\u8ff0"
        "feedback.priority" -> if (english) "Priority" else "\u4f18\u5148\u7ea7"
        "feedback.priority_normal" -> if (english) "Normal" else "\u666e\u901a"
        "feedback.priority_urgent" -> if (english) "Urgent" else "\u7d27\u6025"
        "feedback.priority_critical" -> if (english) "Critical" else "\u4e25\u91cd"
        "feedback.submit" -> if (english) "Submit Ticket" else "\u63d0\u4ea4\u5de5\u5355"
        "feedback.submitting" -> if (english) "Submitting..." else "\u63d0\u4ea4\u4e2d..."
        "feedback.submit_success" -> if (english) "Submitted successfully" else "\u63d0\u4ea4\u6210\u529f"
        "feedback.require_title_content" -> if (english) "Title and content cannot be empty" else "\u6807\u9898\u548c\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a"
        "feedback.my_tickets" -> if (english) "My Tickets" else "\u6211\u7684\u5de5\u5355"
        "feedback.empty_tickets" -> if (english) "No tickets yet" else "\u6682\u65e0\u5de5\u5355\u8bb0\u5f55"
        "feedback.status_open" -> if (english) "Pending" else "\u5f85\u5904\u7406"
        "feedback.status_processing" -> if (english) "Processing" else "\u5904\u7406\u4e2d"
        "feedback.status_closed" -> if (english) "Closed" else "\u5df2\u5173\u95ed"
        "feedback.closed" -> if (english) "Closed" else "\u5df2\u5173\u95ed"
        "feedback.closed_notice" -> if (english) "Ticket closed" else "\u5de5\u5355\u5df2\u5173\u95ed"
        "feedback.close_ticket" -> if (english) "Close Ticket" else "\u5173\u95ed\u5de5\u5355"
        "feedback.updated_at" -> if (english) "Updated " else "\u66f4\u65b0\u65f6\u95f4 "
        "feedback.official_reply" -> if (english) "Official Reply" else "\u5b98\u65b9\u56de\u590d"
        "feedback.my_reply" -> if (english) "My Reply" else "\u6211\u7684\u56de\u590d"
        "feedback.empty_replies" -> if (english) "No replies yet" else "\u6682\u65e0\u56de\u590d"
        "feedback.reply_placeholder" -> if (english) "Add more details or reply..." else "\u7ee7\u7eed\u8865\u5145\u95ee\u9898\u6216\u56de\u590d..."
        "feedback.require_reply" -> if (english) "Please enter a reply" else "\u8bf7\u8f93\u5165\u56de\u590d\u5185\u5bb9"
        "feedback.send_reply" -> if (english) "Send Reply" else "\u53d1\u9001\u56de\u590d"
        "feedback.sending" -> if (english) "Sending..." else "\u53d1\u9001\u4e2d"
        "app.name" -> if (english) "Worldloom" else "\u7ec7\u754c"
        "app.tagline" -> if (english) "Weave your own world" else "\u7f16\u7ec7\u4f60\u7684\u4e13\u5c5e\u4e16\u754c"
        "app.press_again_exit" -> if (english) "Press again to exit" else "\u518d\u6309\u4e00\u6b21\u9000\u51fa\u5e94\u7528"
        "auth.expired" -> if (english) "Login expired, please sign in again" else "\u767b\u5f55\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55"
    else -> key
    }
}

/**
 * Re-labels the four tab bar items with localised text and their icons, but only when the top page
 * is one of the tab routes; a leading "/" on the route is ignored. Each item is set separately,
 * and its errors are swallowed.
 */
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
        if (tabRoutes.indexOf(normalizedRoute) >= 0) {
            // Local description of one tab: its position, text key and icon paths.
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
                try {
                    setTabBarItem(SetTabBarItemOptions(index = tabItems[index].index, text = t(tabItems[index].key), iconPath = tabItems[index].iconPath, selectedIconPath = tabItems[index].selectedIconPath));
                }
                catch (e: Throwable) {}
                index++
            }
        }
    }
}

/**
 * Sets the navigation bar title from a text key on the next tick. Nothing happens when no page is
 * open, and failures are ignored.
 */
fun setNavigationTitle(key: String) {
    val pages = getCurrentPages()
    if (UTSArray.isArray(pages) && !numberEquals(pages.length, 0)) {
        setTimeout({
            try {
                setNavigationBarTitle(SetNavigationBarTitleOptions(title = t(key), fail = { _ -> }));
            }
            catch (e: Throwable) {}
        }, 0)
    }
}

/**
 * Trims and drops one trailing slash: "x/" gives "x", "x//" gives "x/", and blank text gives "".
 */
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

/**
 * A non-empty stored override wins over the packaged address. Both are normalised.
 */
fun getBaseUrl(): String {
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

/**
 * Prefers the stored token and copies it into runtimeToken. With no non-empty stored string the
 * in-memory token is returned, so a token set only by setRuntimeToken still authorises requests.
 */
fun getToken(): String {
    try {
        val storageToken = getStorageSync("token")
        if (UTSAndroid.`typeof`(storageToken) == "string") {
            if ((storageToken as String) != "") {
                runtimeToken = storageToken
                return storageToken
            }
        }
    }
    catch (e: Throwable) {}
    return runtimeToken
}

/**
 * The token is trimmed on the way in.
 */
fun setRuntimeToken(token: String) {
    runtimeToken = token.trim()
}

fun clearRuntimeToken() {
    runtimeToken = ""
}

/**
 * Plain-text toast without an icon, shown for 2.5 s.
 */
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
 * Only real non-empty strings count; numbers and objects give "".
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

/**
 * Unset means on, so only an explicit false hides the overlay.
 */
fun shouldShowLoading(config: RequestConfig): Boolean {
    if (config.showLoading == null) {
        return true
    }
    return (config.showLoading == true)
}

/**
 * Error toasts follow the same rule.
 */
fun shouldShowError(config: RequestConfig): Boolean {
    if (config.showError == null) {
        return true
    }
    return (config.showError == true)
}

/**
 * Fallback text for status codes without a usable message. 502, 503 and 504 get their own
 * messages; anything else gives "HTTP Error " plus the code.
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
 * Shapes request data. null becomes {}, strings pass through, objects are used directly, and other
 * values such as arrays are serialised and parsed again. Failures give {}.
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

/**
 * Extracts a readable message from an error body, falling back when nothing is found. A list of
 * validation errors uses its first item, so [{"loc":["body","phone"],"msg":"invalid"}] gives
 * "body.phone: invalid". JSON text is parsed and searched again; other text is returned as is.
 * Objects are tried for message, a detail string, detail.message, detail.error, the first
 * detail.errors item, and a validation list under detail.
 */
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
            if (normalized.startsWith("{") || normalized.startsWith("[")) {
                try {
                    val parsed = JSON.parse(normalized)
                    if (parsed != null) {
                        return extractErrorMessage(parsed, fallback)
                    }
                }
                catch (e: Throwable) {}
            }
            // Non-JSON text, or JSON that failed to parse, is itself the message.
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

/**
 * Reads an error rejected by request, or a similar object. It tries the detail body, then data,
 * then message, then errMsg, each turned into text.
 */
fun getRequestErrorMessage(error: Any?, fallback: String): String {
    if (error == null) {
        return fallback
    }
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

/**
 * The message is copied into errMsg. data, when present, goes into both data and detail, so
 * getRequestErrorMessage can read it either way.
 */
fun buildRequestError(message: String, statusCode: Number = 0, data: Any? = null): UTSJSONObject {
    val errObj = _uO("message" to message, "errMsg" to message, "statusCode" to statusCode)
    if (data != null) {
        errObj.set("data", data)
        errObj.set("detail", data)
    }
    return errObj
}

/**
 * Five minutes in milliseconds, used whenever a call sets no positive timeout.
 */
private val DEFAULT_REQUEST_TIMEOUT: Number = 300000

/**
 * Sends one HTTP request and resolves with the parsed body of a 2xx response. It adds X-Locale, a
 * bearer token from getToken, and at most Content-Type and Authorization from config.header; other
 * custom headers are not copied. Failures reject with a buildRequestError object after an optional
 * toast, and the overlay, when shown, is hidden on every outcome.
 */
fun <T> request(config: RequestConfig): UTSPromise<T> {
    return UTSPromise<T> { resolve, reject ->
        val token = getToken()
        val shouldLoading = shouldShowLoading(config)

        val resolvedData = normalizeRequestPayload(config.data)

        if (shouldLoading) {
            uni_showLoading(
                ShowLoadingOptions(
                    title = t("common.loading"),
                    mask = true
                )
            )
        }

        val headerRecord: UTSJSONObject = object : UTSJSONObject() {}

        headerRecord.set("X-Locale", getCurrentLocale())

        if (token != "") {
            headerRecord.set("Authorization", "Bearer $token")
        }

        val customHeader = config.header
        if (customHeader != null) {
            // A custom Authorization header replaces the token header.
            val contentType = readNonEmptyStringField(customHeader, "Content-Type")
            val authorization = readNonEmptyStringField(customHeader, "Authorization")
            if (contentType != "") {
                headerRecord.set("Content-Type", contentType)
            }
            if (authorization != "") {
                headerRecord.set("Authorization", authorization)
            }
        }

        // 超时可通过 config.timeout 单次覆盖
        val requestTimeout = toInt(config.timeout, DEFAULT_REQUEST_TIMEOUT)

        // The base URL is read again on every call. A missing or non-positive config.timeout ends
        // up as DEFAULT_REQUEST_TIMEOUT.
        val fullUrl = getBaseUrl() + config.url

        // 通过 uni.request 发起请求
        val reqOptions = RequestOptions<Any?>(
            url = fullUrl,
            data = resolvedData,
            header = headerRecord,
            responseType = "text",
            dataType = "text",
            method = (config.method ?: "GET"),
            timeout = if (requestTimeout > 0) requestTimeout else DEFAULT_REQUEST_TIMEOUT,
            success = fun(res: RequestSuccess<Any?>){
                if (shouldLoading) {
                    uni_hideLoading()
                }
                val statusCode = toInt(res.statusCode, 0)
                // The body is requested as text and parsed here when it looks like JSON. Other
                // text is kept as a string.
                var rawData: Any = res.data ?: ""
                // 字符串响应尝试解析为 JSON
                if (UTSAndroid.`typeof`(rawData) == "string") {
                    val rawText = (rawData as String).trim()
                    if (rawText != "" && (rawText.startsWith("{") || rawText.startsWith("["))) {
                        try {
                            val parsedData = JSON.parse(rawText)
                            if (parsedData != null) {
                                if (UTSArray.isArray(parsedData)) {
                                    rawData = parsedData as UTSArray<*>
                                } else {
                                    rawData = parsedData as UTSJSONObject
                                }
                            }
                        } catch (parseErr: Throwable) {}
                    }
                }
                if (statusCode >= 200 && statusCode < 300) {
                    // 成功响应 - 非字符串数据经序列化后重新解析再 resolve
                    var responseData: Any = rawData
                    if (UTSAndroid.`typeof`(responseData) != "string") {
                        // 尝试再次解析
                        try {
                            // The round trip leaves strings alone and turns objects and arrays
                            // into freshly parsed plain values.
                            val reparsed = JSON.stringify(responseData)
                            if (reparsed != "") {
                                val reparsedObj = JSON.parse(reparsed)
                                if (reparsedObj != null) {
                                    if (UTSArray.isArray(reparsedObj)) {
                                        responseData = reparsedObj as UTSArray<*>
                                    } else {
                                        responseData = reparsedObj as UTSJSONObject
                                    }
                                }
                            }
                        } catch (ignore: Throwable) {}
                    }
                    resolve(responseData as T)
                    
                } else if (numberEquals(statusCode, 401)) {
                        // 401 未授权，自动清除 token 并跳转登录
                        val errorMessage = extractErrorMessage(rawData, t("common.request_error"))
                        // noAuthRequest is true when no token was sent with the request.
                        val noAuthRequest = token == ""
                    // An index of 0 means the request path starts with the login path.
                    val isLoginRequest = numberEquals(config.url.indexOf("/game/auth/login"), 0)
                    val isAdminLoginRequest = numberEquals(config.url.indexOf("/admin/auth/login"), 0)
                        val requestToken = token
                        val currentToken = getToken()
                    val tokenMatched = currentToken != "" && currentToken == requestToken

                        // The session is cleared only for an authenticated, non-login request
                        // whose token still equals the current one. A stale 401 from a token that
                        // has since been replaced therefore leaves the new session alone and shows
                        // nothing. Login failures only show their message.
                        if (!(noAuthRequest || isLoginRequest || isAdminLoginRequest) && tokenMatched) {
                            // 清除本地存储的 token 和用户信息
                            uni_removeStorageSync("token")
                            uni_removeStorageSync("userInfo")
                            clearRuntimeToken()
                            showErrorToast(t("auth.expired"))
                            // 延迟跳转到登录页
                            setTimeout(fun() { uni_reLaunch(ReLaunchOptions(url = "/pages/auth/login")); }, 1500)
                        } else {
                            if (shouldShowError(config) && (isLoginRequest || isAdminLoginRequest || noAuthRequest || tokenMatched)) {
                                showErrorToast(errorMessage)
                            }
                        }

                        // Every 401 rejects, whichever branch ran.
                        reject(buildRequestError(errorMessage, statusCode))
                    
                } else if (numberEquals(statusCode, 422)) {
                        // Validation failures show the extracted message, such as "body.phone:
                        // invalid".
                        val errorMessage = extractErrorMessage(rawData, t("common.request_error"))
                        if (shouldShowError(config)) {
                            showErrorToast(errorMessage)
                        }
                        reject(buildRequestError(errorMessage, statusCode))
                    
                } else {
                        // 其它错误响应 - 兜底提示按状态码区分
                        val raw = rawData
                        // Other statuses use the body's message or statusFallbackMessage. A 503
                        // with a non-JSON body shows that body text, because non-JSON text counts
                        // as the message.
                        var errorMsg = extractErrorMessage(raw, statusFallbackMessage(statusCode))
                        
                        if (shouldShowError(config)) {
                            showErrorToast(errorMsg)
                        }
                        
                        reject(buildRequestError(errorMsg, statusCode))
                    
                }
            },
            fail = fun(err: RequestFail){
                if (shouldLoading) {
                    uni_hideLoading()
                }
                // 通过 errMsg 获取错误信息
                val raw = err.errMsg
                val rawText = toText(raw)

                // 使用更友好的网络错误提示
                if (shouldShowError(config)) {
                    // The platform errMsg is appended in brackets to the localised network text.
                    // Messages containing "timeout" or "timed out", in any case, are replaced by a
                    // timeout notice.
                    val friendlyError = if (rawText != "") t("common.network_error") + " (" + rawText + ")" else t("common.network_error")
                    
                    // 根据错误类型提供更具体的提示
                    val lowerText = rawText.toLowerCase()
                    var displayMessage = friendlyError
                    if (lowerText.indexOf("timeout") >= 0 || lowerText.indexOf("timed out") >= 0) {
                        displayMessage = "请求超时，请稍后重试"
                    }  

                        showErrorToast(displayMessage)
                }
                // The raw platform error travels as the data and detail of the rejection.
                reject(buildRequestError(( if (rawText == "" ) "Network Error" else rawText), 0, err))
                
            }
        )
        // Hands the options to the platform network manager with an untyped response type; the
        // callbacks above receive the result.
        val listener = RequestNetworkListener<Any?>(options = reqOptions, type = object :TypeToken<Any?>(){}.type, rawType = Any::class.java.getName())
        NetworkManager.getInstance().request(options = reqOptions, listener = listener as NetworkRequestListener<Any?>)
    }
}

/**
 * null becomes an empty object.
 */
fun normalizeRequestData(data: Any? = null): Any {
    return data ?: UTSJSONObject()
}

/**
 * GET with the five-minute default timeout and the default overlay and error toasts.
 */
fun <T> get(url: String, data: Any? = null): UTSPromise<T> {
    return request<T>(RequestConfig(
        url = url,
        method = "GET",
        data = normalizeRequestData(data),
        timeout = DEFAULT_REQUEST_TIMEOUT
    ))
}

/**
 * The default timeout is DEFAULT_REQUEST_TIMEOUT. Passing a value of zero or less
 * also falls back to it.
 */
fun <T> post(url: String, data: Any? = null, timeout: Number = DEFAULT_REQUEST_TIMEOUT): UTSPromise<T> {
    // 默认 5 分钟超时
    val resolvedTimeout = if (timeout > 0) timeout else DEFAULT_REQUEST_TIMEOUT
    return request<T>(RequestConfig(
        url = url,
        method = "POST",
        data = normalizeRequestData(data),
        timeout = resolvedTimeout
    ))
}

/**
 * PUT with the same defaults as get.
 */
fun <T> put(url: String, data: Any? = null): UTSPromise<T> {
    return request<T>(RequestConfig(
        url = url,
        method = "PUT",
        data = normalizeRequestData(data),
        timeout = DEFAULT_REQUEST_TIMEOUT
    ))
}

fun <T> del(url: String, data: Any? = null): UTSPromise<T> {
    return request<T>(RequestConfig(
        url = url,
        method = "DELETE",
        data = normalizeRequestData(data),
        timeout = DEFAULT_REQUEST_TIMEOUT
    ))
}

/**
 * Like getTokenForUpload__1, but trims the stored token; uploadAvatar uses it.
 */
fun getTokenForUpload(): String {
    var token = ""
    try {
        val storedToken = uni_getStorageSync("token")
        if (UTSAndroid.`typeof`(storedToken) == "string") {
            token = (storedToken as String).trim()
        }
    } catch (error: Throwable) {}
    return token
}

/**
 * Same parsing rules as extractUploadErrorMessage__1.
 */
fun extractUploadErrorMessage(raw: String): String {
    if (raw == "") {
        return t("common.network_error")
    }

    try {
        val parsed = JSON.parse(raw)
        val detail = toText(readField(parsed, "detail")).trim()
        if (detail != "") {
            return detail
        }
        val message = toText(readField(parsed, "message")).trim()
        if (message != "") {
            return message
        }
    } catch (error: Throwable) {}

    return raw
}

// 登录

fun login(params: LoginParams): UTSPromise<Any?> {
        // Login goes through post, so a failure shows a toast, and the 401 branch treats it as a
        // login request.
        return post<Any?>("/game/auth/login", params)
    }
// 短信注册

fun registerByCode(params: RegisterByCodeParams): UTSPromise<Any?> {
        return post<Any?>("/game/auth/register-by-code", params)
    }
// 获取注册验证码

fun sendRegisterCode(phone: String): UTSPromise<Any?> {
        // The three SMS senders share one endpoint and differ only in purpose: register,
        // reset_password or change_phone.
        return post<Any?>("/game/auth/sms/send-code", _uO("phone" to phone , "purpose" to "register"))
    }
// 获取找回密码验证码

fun sendResetPasswordCode(phone: String): UTSPromise<Any?> {
        return post<Any?>("/game/auth/sms/send-code", _uO("phone" to phone , "purpose" to "reset_password"))
    }
// 重置密码

fun resetPassword(params: ResetPasswordParams): UTSPromise<Any?> {
        return post<Any?>("/game/auth/reset-password", params)
    }
// 修改昵称

fun updateNickname(params: UpdateNicknameParams): UTSPromise<Any?> {
        return post<Any?>("/game/auth/profile/nickname", params)
    }
// 发送换绑手机验证码

fun sendChangePhoneCode(phone: String): UTSPromise<Any?> {
        return post<Any?>("/game/auth/sms/send-code", _uO("phone" to phone , "purpose" to "change_phone"))
    }
// 换绑手机号

fun changePhone(params: ChangePhoneParams): UTSPromise<Any?> {
        return post<Any?>("/game/auth/phone/change", params)
    }
// 获取用户信息

fun getUserInfo(): UTSPromise<Any?> {
        // No overlay, so background refreshes such as the one in loginWithPassword stay silent
        // unless an error toast fires.
        return request<Any?>(RequestConfig(
            url = "/game/auth/me",
            method = "GET",
            data = UTSJSONObject(),
            showLoading = false
        ))
    }

/**
 * Uploads an avatar file as field "file" and resolves an AvatarUploadResult; its user field
 * carries the server's user record when present. It uses the trimmed stored token and the current
 * base URL. Like the cover upload, it shows no overlay or toast.
 */
fun uploadAvatar(filePath: String): UTSPromise<Any?> {
    return UTSPromise<Any?> { resolve, reject ->
        val token = getTokenForUpload()
        val headerRecord: UTSJSONObject = object : UTSJSONObject() {}
        if (token != "") {
            headerRecord.set("Authorization", "Bearer $token")
        }

        uni_uploadFile(
            UploadFileOptions(
                url = getBaseUrl() + "/game/auth/avatar/upload",
                filePath = filePath,
                name = "file",
                header = headerRecord,
                timeout = 300000,
                success = fun(res: Any){
                    val statusCode = toInt(readField(res, "statusCode"), 0)
                    val rawData = toText(readField(res, "data"))
                    // 200 and 201 succeed. A success body that is not JSON rejects with the
                    // unknown-error text.
                    if (numberEquals(statusCode, 200) || numberEquals(statusCode, 201)) {
                        try {
                            val parsed = JSON.parse(rawData)
                            resolve(AvatarUploadResult(
                                avatar_path = toText(readField(parsed, "avatar_path")),
                                avatar_url = toText(readField(parsed, "avatar_url")),
                                max_size_bytes = toInt(readField(parsed, "max_size_bytes"), 0),
                                user = readField(parsed, "user")
                            ))
                        } catch (error: Throwable) {
                            reject(UTSError(t("common.unknown_error")))
                        }
                        return
                    }
                    reject(UTSError(extractUploadErrorMessage(rawData)))
                },
                fail = fun(err: Any){
                    reject(UTSError(t("common.network_error")))
                }
            )
        )
    }
}

/**
 * No overlay; fetchCharacters normalises whatever shape comes back.
 */
fun getCharacters(): UTSPromise<Any?> {
    return request<Any?>(RequestConfig(url = "/game/characters", method = "GET", data = UTSJSONObject(), showLoading = false))
}

 fun getCharacter(id: Number): UTSPromise<Any?> {
  return get<Any?>("/game/characters/" + id.toString(10), UTSJSONObject())
 }

 fun deleteCharacter(id: Number): UTSPromise<Any?> {
  return del<Any?>("/game/characters/" + id.toString(10), UTSJSONObject())
 }

/**
 * Swaps http for ws and https for wss on the base URL and appends the startup path.
 */
fun getStartupWsUrl(): String {
    val baseWsUrl = getBaseUrl().replace("http://", "ws://").replace("https://", "wss://")
    return baseWsUrl + "/game/startup/init/ws"
}

/**
 * Runs start-up initialisation over a websocket and resolves with the data of the "complete"
 * message. On open it sends the token, locale and params as JSON, and every typed message is
 * passed to onEvent. An "error" message, unparseable data, a socket error, or a close before
 * completion rejects. settled makes sure only the first outcome counts.
 */
fun initializeStartupWS(params: StartupInitializeParams, onEvent: ((String, Any?) -> Unit)? = null): UTSPromise<Any?> {
    return UTSPromise<Any?> { resolve, reject ->
        val wsUrl = getStartupWsUrl()
        
        val socketTask = uni_connectSocket(ConnectSocketOptions(
            url = wsUrl,
            success = fun(_res: Any){}
        ))
        
        var settled = false
        
        // Forwards an event when a callback was supplied.
        fun notify(type: String, data: Any?) {
            onEvent?.invoke(type, data)
        }
        
        // Rejects once and normally closes the socket. The close handler passes false because the
        // socket is already closing.
        fun failWithMessage(message: String, shouldCloseSocket: Boolean = true) {
            if (settled) {
                return
            }
            settled = true
            reject(UTSError(message))
            if (shouldCloseSocket) {
                socketTask.close(CloseSocketOptions())
            }
        }
        
        socketTask.onOpen(fun(_res: OnSocketOpenCallbackResult){
            val payload = _uO(
                "token" to getTokenForUpload__1() ,
                "locale" to getCurrentLocale() ,
                "params" to params
            )
            socketTask.send(SendSocketMessageOptions(
                data = JSON.stringify(payload),
                fail = fun(_err: SendSocketMessageFail){
                    failWithMessage(t("ws.send_failed"))
                }
            ))
        })
        
        socketTask.onMessage(fun(onMessageCallback: Any){
                val message = readField(onMessageCallback, "data")
                val rawData = toText(message)
                // Empty frames are ignored.
                if (rawData == "") {
                    return
                }
            
                try {
                    val payload = JSON.parse(rawData)
                    val type = toText(readField(payload, "type")).trim()
                    // Messages without a type are ignored, and the socket stays open.
                    if (type == "") {
                        return
                    }
                    val data = readField(payload, "data")
                    notify(type, data)
                    // "complete" resolves with its data and closes the socket. settled is set
                    // first so the resulting close does not reject.
                    if (type == "complete") {
                        settled = true
                        resolve(data)
                        socketTask.close(CloseSocketOptions())
                        return
                    }
                    if (type == "error") {
                        // The message comes from data.message. null data or a blank message uses
                        // the retry text key.
                        val messageText = if (data == null) t("startup.init_error_retry") else toText(readField(data, "message"))
                        failWithMessage(if (messageText == "") t("startup.init_error_retry") else messageText)
                    }
                } catch (error: Throwable) {
                    // Unlike the chat socket, an unreadable message ends the whole initialisation.
                    failWithMessage(t("ws.parse_failed"))
                }
            })
        
        socketTask.onError(fun(_res: Any){
            failWithMessage(t("ws.conn_failed"))
        })
        
        // Only closes before completion or failure are reported, and the socket is not closed
        // again.
        socketTask.onClose(fun(_res: Any){
            if (!settled) {
                failWithMessage(t("ws.conn_interrupted"), false)
            }
        })
    }
}

/*
*
* 把 物品 / 每个物品 解析成前端使用的 物品 对象   */
fun normalizeItems(bag: Any?): UTSArray<InventoryItem> {
	val rawItems = objectValue(bag, "物品")
	if (!UTSArray.isArray(rawItems)) {
		return UTSArray<InventoryItem>()
	}
	val result = UTSArray<InventoryItem>()
	var index: Number = 0
	while (index < (rawItems as UTSArray<Any>).length) {
		val item = rawItems[index]
		val equipped = readBool(item, "已装备")
		val rawType = firstNonEmptyString(_uA(objectValue(item, "类型"), objectValue(item, "type")), "")
		var kind = "物品"
		if (rawType == "" || rawType == "物品" || rawType == "Item") {
			kind = if (looksLikeEquipment(item)) "装备" else "物品"
		} else if (rawType == "Equipment") {
			kind = "装备"
		} else {
			kind = rawType
		}
		val displayType = if (isEnglishLocale()) {
			if (kind == "装备") "Equipment" else if (kind == "物品") "Item" else kind
		} else {
			kind
		}
		result.push(InventoryItem(firstNonEmptyString(_uA(objectValue(item, "名称"), objectValue(item, "name")), "物品"), firstNonEmptyString(_uA(objectValue(item, "数量"), objectValue(item, "count")), "1"), displayType, firstNonEmptyString(_uA(objectValue(item, "描述"), objectValue(item, "desc")), ""), equipped))
		index++
	}
	return result
}
/**
 * Zero, as a number or as numeric text, prints "0": "0.0" gives "0", "12.5" stays "12.5", and null
 * or objects give "-".
 */
fun toCoordinateText(value: Any?): String {
	val number = toNumberOrNull(value)
	if (number != null && numberEquals(number, 0)) {
		return "0"
	}
	val text = toText(value)
	if (text == "") {
		return "-"
	}
	return text
}
fun toCoordinateNumber(value: Any?): Number? {
	return toNumberOrNull(value)
}
/**
 * Maps value from [min, max] onto 5%–95%. Values outside the range are clamped, and an empty range
 * gives "50%". Example: 150 in [100, 200] gives 50%, and 300 gives 95%.
 */
fun toPercent(value: Number, min: Number, max: Number): String {
	val range = max - min
	if (range <= 0) {
		return "50%"
	}
	val ratio = (value - min) / range
	val clamped = Math.max(0, Math.min(1, ratio))
	val percent = 5 + (clamped * 90)
	return percent.toString(10) + "%"
}
/**
 * Non-arrays give []. Each point gets a default name and type, and its coordinates as text from
 * toCoordinateText.
 */
fun normalizeMapPoints(points: Any?): UTSArray<MapPointItem> {
	if (!UTSArray.isArray(points)) {
		return UTSArray<MapPointItem>()
	}
	val result = UTSArray<MapPointItem>()
	var index: Number = 0
	while (index < (points as UTSArray<Any>).length) {
		val point = points[index]
		result.push(MapPointItem(firstNonEmptyString(_uA(objectValue(point, "名称"), objectValue(point, "name")), "未知地点"), firstNonEmptyString(_uA(objectValue(point, "类型"), objectValue(point, "type")), "地点"), firstNonEmptyString(_uA(objectValue(point, "描述"), objectValue(point, "desc")), ""), toCoordinateText(objectValue(point, "x")), toCoordinateText(objectValue(point, "y"))))
		index++
	}
	return result
}
/**
 * Builds a placeholder map around the current position, or (500, 300) when it is unknown. It holds
 * the current place plus three fixed neighbours offset by (+80, -40), (-90, +70) and (+120, +50).
 * Example: current (500, 300) puts the first neighbour at (580, 260).
 */
fun buildFallbackMapPoints(currentPosObj: Any?): UTSArray<MapPointItem> {
	var x = toCoordinateNumber(objectValue(currentPosObj, "x"))
	var y = toCoordinateNumber(objectValue(currentPosObj, "y"))
	if (x == null) {
		x = 500
	}
	if (y == null) {
		y = 300
	}
	val currentName = firstNonEmptyString(_uA(objectValue(currentPosObj, "名称"), objectValue(currentPosObj, "描述")), "当前区域")
	return _uA(MapPointItem(currentName, "当前位置", "你当前所处的位置。", toText(x), toText(y)), MapPointItem("近郊据点", "据点", "可补给并打听消息。", toText(x.plus(80)), toText(y.minus(40))), MapPointItem("旧迹区域", "探索", "常有未知事件触发。", toText(x.minus(90)), toText(y.plus(70))), MapPointItem("交易区", "城镇", "人流密集，资源流通。", toText(x.plus(120)), toText(y.plus(50))))
}
/**
 * Projects points and the current position into percentages, keeping only points with numeric x
 * and y. The bounds are widened by max(50, 20% of the span) on each side, then to at least 300
 * units. Example: x values 100 and 200 span 100; padding 50 gives 50 to 250, and widening to 300
 * gives 0 to 300, so x = 100 lands near 35%.
 */
fun refreshMapRender(points: UTSArray<MapPointItem>, currentXRaw: Any?, currentYRaw: Any?): MapRenderResult {
	val normalizedPoints = UTSArray<MapRenderRawPoint>()
	val xs = UTSArray<Number>()
	val ys = UTSArray<Number>()
	var pointIndex: Number = 0
	while (pointIndex < points.length) {
		val item = points[pointIndex]
		val px = toCoordinateNumber(item.x)
		val py = toCoordinateNumber(item.y)
		if (px != null && py != null) {
			normalizedPoints.push(MapRenderRawPoint(item.name, px, py))
			xs.push(px)
			ys.push(py)
		}
		pointIndex++
	}
	val currentX = toCoordinateNumber(currentXRaw)
	val currentY = toCoordinateNumber(currentYRaw)
	if (currentX != null && currentY != null) {
		xs.push(currentX)
		ys.push(currentY)
	}
	// With no numeric coordinates at all, everything is centred.
	if (numberEquals(xs.length, 0) || numberEquals(ys.length, 0)) {
		return MapRenderResult(UTSArray<MapRenderPoint>(), MapCurrentPoint("50%", "50%"))
	}
	var minX = xs[0]
	var maxX = xs[0]
	var minY = ys[0]
	var maxY = ys[0]
	var xIndex: Number = 1
	while (xIndex < xs.length) {
		if (xs[xIndex] < minX) {
			minX = xs[xIndex]
		}
		if (xs[xIndex] > maxX) {
			maxX = xs[xIndex]
		}
		xIndex++
	}
	var yIndex: Number = 1
	while (yIndex < ys.length) {
		if (ys[yIndex] < minY) {
			minY = ys[yIndex]
		}
		if (ys[yIndex] > maxY) {
			maxY = ys[yIndex]
		}
		yIndex++
	}
	// pad the bounds, then widen them to at least minSpan on each axis
	val spanX = maxX - minX
	val spanY = maxY - minY
	val paddingX = Math.max(50, spanX * 0.2)
	val paddingY = Math.max(50, spanY * 0.2)
	minX -= paddingX
	maxX += paddingX
	minY -= paddingY
	maxY += paddingY
	val minSpan = 300
	val rangeX = maxX - minX
	val rangeY = maxY - minY
	if (rangeX < minSpan) {
		val add = (minSpan - rangeX) / 2
		minX -= add
		maxX += add
	}
	if (rangeY < minSpan) {
		val add = (minSpan - rangeY) / 2
		minY -= add
		maxY += add
	}
	val renderPoints = UTSArray<MapRenderPoint>()
	var index: Number = 0
	while (index < normalizedPoints.length) {
		val point = normalizedPoints[index]
		renderPoints.push(MapRenderPoint(point.name, toPercent(point.x, minX, maxX), toPercent(point.y, minY, maxY)))
		index++
	}
	// Without a numeric current position the marker sits at the centre, while the points still use
	// the computed bounds.
	if (currentX == null || currentY == null) {
		return MapRenderResult(renderPoints, MapCurrentPoint("50%", "50%"))
	}
	return MapRenderResult(renderPoints, MapCurrentPoint(toPercent(currentX, minX, maxX), toPercent(currentY, minY, maxY)))
}
/**
 * Builds NPC cards from an array or from the 列表 field of an object. Each NPC gets its position,
 * affinity (0 when unparseable), personality and world attributes, with an HP bar and a lifespan
 * row placed at the top. Text fields fall back through Chinese and English keys, and a missing
 * name becomes 匿名NPC.
 */
fun normalizeNpcList(raw: Any?, gameTime: Any?): UTSArray<NpcItem> {
	val listRaw: UTSArray<Any> = if (UTSArray.isArray(raw)) {
		raw as UTSArray<Any>
	} else {
		val listObj = asObject(raw)
		val listValue = objectValue(listObj, "列表")
		if (UTSArray.isArray(listValue)) listValue as UTSArray<Any> else UTSArray<Any>()
	}
	val result = UTSArray<NpcItem>()
	var index: Number = 0
	while (index < listRaw.length) {
		val item = listRaw[index]
		// Position comes from 当前位置 or position, then 位置, else an empty object.
		val position = firstDefined(_uA(firstDefined(_uA(objectValue(item, "当前位置"), objectValue(item, "position")), null), firstDefined(_uA(objectValue(item, "位置")), null)), UTSJSONObject())
		val affinityRaw = objectValue(item, "好感度") ?: objectValue(item, "affinity")
		var affinity: Number = 0
		if (UTSAndroid.`typeof`(affinityRaw) == "number") {
			affinity = affinityRaw as Number
		} else if (affinityRaw != null) {
			affinity = toNumber(toText(affinityRaw), NaN)
			// NaN is the only value not equal to itself
			if (!numberEquals(affinity, affinity)) {
				affinity = 0
			}
		}
		val appearanceText = firstNonEmptyString(_uA(objectValue(item, "外貌"), objectValue(item, "appearance")), "")
		val personalityRaw = firstDefined(_uA(objectValue(item, "性格"), objectValue(item, "personality")), null)
		// A personality list is joined with "、". Any other non-null value is used as text.
		val personalityText = if (UTSArray.isArray(personalityRaw)) {
			val lines = UTSArray<String>()
			var lineIndex: Number = 0
			while (lineIndex < (personalityRaw as UTSArray<Any>).length) {
				lines.push(toText(personalityRaw[lineIndex]))
				lineIndex++
			}
			lines.join("、")
		} else if (personalityRaw != null) {
			toText(personalityRaw)
		} else {
			""
		}
		val worldAttrsRaw = firstDefined(_uA(objectValue(item, "世界属性"), objectValue(item, "world_attributes"), objectValue(item, "worldAttrs"), objectValue(item, "属性")), null)
		val normalizedAttrs = normalizeWorldAttributes(worldAttrsRaw)
		val hp = asObject(firstDefined(_uA(objectValue(item, "生命"), objectValue(item, "hp")), null))
		if (hp != null) {
			var currentHp = toNumber(toText(objectValue(hp, "当前")), NaN)
			var maxHp = toNumber(toText(objectValue(hp, "最大")), NaN)
			if (!numberEquals(currentHp, currentHp)) {
				currentHp = 0
			}
			if (!numberEquals(maxHp, maxHp)) {
				maxHp = 0
			}
			// unshift puts the HP bar first, before the world attributes.
			normalizedAttrs.unshift(WorldAttrItem(fixedAttrDisplayName("生命"), currentHp.toString(10) + "/" + maxHp.toString(10), currentHp, maxHp, "bar"))
		}
		val lifespanMaxRaw = firstDefined(_uA(objectValue(item, "寿命上限"), objectValue(item, "lifespan_max")), null)
		if (lifespanMaxRaw != null) {
			var lifespanMax = toNumber(toText(lifespanMaxRaw), NaN)
			if (!numberEquals(lifespanMax, lifespanMax)) {
				lifespanMax = 0
			}
			val aliveAge = calcAge(gameTime, firstDefined(_uA(objectValue(item, "出生时间"), objectValue(item, "birth_time")), null))
			if (aliveAge == null) {
				// Lifespan is inserted after HP when there is an HP bar, else first. Without a
				// computable age it is a text row showing "?"; otherwise it is a bar of age over
				// maximum.
				normalizedAttrs.splice(if (hp != null) 1 else 0, 0, WorldAttrItem(fixedAttrDisplayName("寿命"), formatLifespanValue(aliveAge, lifespanMax), 0, 0, "text"))
			} else {
				normalizedAttrs.splice(if (hp != null) 1 else 0, 0, WorldAttrItem(fixedAttrDisplayName("寿命"), formatLifespanValue(aliveAge, lifespanMax), aliveAge, lifespanMax, "bar"))
			}
		}
		val status = firstDefined(_uA(objectValue(item, "当前状态"), objectValue(item, "status")), null)
		val appearanceState = firstNonEmptyString(_uA(objectValue(status, "外貌状态"), objectValue(status, "appearance_state")), "")
		val innerThoughts = firstNonEmptyString(_uA(objectValue(status, "内心想法"), objectValue(status, "inner_thoughts")), "")
		val memories = toStringArray(firstDefined(_uA(objectValue(item, "记忆"), objectValue(item, "memories")), null))
		val memorySummary = toStringArray(firstDefined(_uA(objectValue(item, "记忆总结"), objectValue(item, "memory_summary"), objectValue(item, "memorySummary")), null))
		result.push(NpcItem(firstNonEmptyString(_uA(objectValue(item, "名字"), objectValue(item, "name"), objectValue(item, "名称"), objectValue(item, "npc_name")), "匿名NPC"), firstNonEmptyString(_uA(objectValue(item, "与玩家关系"), objectValue(item, "relation")), ""), firstNonEmptyString(_uA(objectValue(item, "身份"), objectValue(item, "职业"), objectValue(item, "role")), ""), firstNonEmptyString(_uA(objectValue(position, "描述"), objectValue(position, "名称")), ""), affinity, firstNonEmptyString(_uA(objectValue(item, "年龄"), objectValue(item, "age")), ""), firstNonEmptyString(_uA(objectValue(item, "性别"), objectValue(item, "gender")), ""), appearanceText, personalityText, appearanceState, innerThoughts, memories, memorySummary, normalizedAttrs))
		index++
	}
	return result
}

/**
 * The socket connectChat is currently tracking, or null.
 */
var activeTask: Any? = null;
/**
 * Set when this side closes the socket, so that socket's error and close handlers stay silent.
 */
var activeClosedByClient: Boolean = false;
/**
 * Reads status effects from an array, or from the first list found under 效果列表 and the other list
 * keys. Each entry needs a name from one of six keys. The end time is shown through
 * formatTimeObject, as raw text when that gives "", and as "" when none is set. The default
 * description is 无描述.
 */
internal fun normalizeStatusEffects(raw: Any?): UTSArray<EffectItem> {
    var list: UTSArray<Any?> = UTSArray();
    if (UTSArray.isArray(raw)) {
        list = raw as UTSArray<Any?>;
    } else {
        val obj = asObject(raw);
        val byCn = objectValue(obj, "效果列表");
        if (UTSArray.isArray(byCn)) {
            list = byCn as UTSArray<Any?>;
        } else {
            val candidate = firstDefined(_uA(
                objectValue(obj, "列表"),
                objectValue(obj, "list"),
                objectValue(obj, "effects"),
                objectValue(obj, "effect_list"),
                objectValue(obj, "status_effects"),
                objectValue(obj, "buffs"),
                objectValue(obj, "debuffs")
            ), null);
            if (UTSArray.isArray(candidate)) {
                list = candidate as UTSArray<Any?>;
            }
        }
    }
    val out = UTSArray<EffectItem>();
    run {
        var i: Number = 0;
        while(i < list.length){
            val item = list[i];
            val name = firstNonEmptyString(_uA(
                objectValue(item, "名称"),
                objectValue(item, "name"),
                objectValue(item, "效果"),
                objectValue(item, "effect"),
                objectValue(item, "状态"),
                objectValue(item, "status")
            ), "");
            if (name == "") {
                i++;
                continue;
            }
            out.push(EffectItem(
                name,
                firstNonEmptyString(_uA(
                    objectValue(item, "描述"),
                    objectValue(item, "desc"),
                    objectValue(item, "说明"),
                    objectValue(item, "description")
                ), "无描述"),
                firstDefined(_uA(
                    objectValue(item, "结束时间"),
                    objectValue(item, "end_time"),
                    objectValue(item, "expires_at"),
                    objectValue(item, "until")
                ), null)?.let { raw ->
                    val text = formatTimeObject(raw)
                    if (text != "") {
                        text
                    } else {
                        toText(raw)
                    }
                } ?: ""
            ));
            i++;
        }
    }
    return out;
}
/**
 * Age in whole game years: current year minus birth year, floored at 0. Example: years 120 and 100
 * give 20, and a birth year of 130 gives 0. Returns null when either year is missing or
 * non-numeric.
 */
internal fun calcAge(gameTime: Any?, birthTime: Any?): Number? {
    if (gameTime == null || birthTime == null) {
        return null;
    }
    val cy = toNumber(toText(firstDefined(_uA(objectValue(gameTime, "年"), objectValue(gameTime, "year")), null)), NaN);
    val by = toNumber(toText(firstDefined(_uA(objectValue(birthTime, "年"), objectValue(birthTime, "year")), null)), NaN);
    // a value equal to itself is not NaN
    if (numberEquals(cy, cy) && numberEquals(by, by)) {
        return Math.max(0, cy - by);
    }
    return null;
}
/**
 * Only 生命 and 寿命 are translated, and only for English.
 */
internal fun fixedAttrDisplayName(raw: String): String {
    if (isEnglishLocale()) {
        if (raw == "生命") {
            return "HP";
        }
        if (raw == "寿命") {
            return "Lifespan";
        }
    }
    return raw;
}
/**
 * Example: age 20 and maximum 80 give "20/80岁", or "20/80 yrs" in English. An unknown age gives
 * "?/80".
 */
internal fun formatLifespanValue(age: Number?, maxAge: Number): String {
    if (age == null) {
        if (isEnglishLocale()) {
            return "?/" + maxAge.toString(10) + " yrs";
        }
        return "?/" + maxAge.toString(10) + "岁";
    }
    if (isEnglishLocale()) {
        return age.toString(10) + "/" + maxAge.toString(10) + " yrs";
    }
    return age.toString(10) + "/" + maxAge.toString(10) + "岁";
}
/**
 * Builds the HP and lifespan rows from 基础信息. Unreadable HP parts show 0. The lifespan maximum
 * comes from 寿命上限's 最大 or max field, or from the value itself when it is a plain number. Age is
 * taken from the current character's birth_time and the game time, then from 基础信息.年龄, then from
 * start_age, then 16.
 */
internal fun normalizeCoreInfo(gameStateRaw: Any?): UTSArray<WorldAttrItem> {
    val foundation = objectValue(gameStateRaw, "基础信息");
    if (foundation == null) {
        return UTSArray();
    }
    val list = UTSArray<WorldAttrItem>();
    val lifeObj = asObject(objectValue(foundation, "生命"));
    if (lifeObj != null) {
        val current = toNumber(toText(objectValue(lifeObj, "当前")), NaN);
        val max = toNumber(toText(objectValue(lifeObj, "最大")), NaN);
        val safeCurrent = if (numberEquals(current, current)) current else 0 as Number;
        val safeMax = if (numberEquals(max, max)) max else 0 as Number;
        list.push(WorldAttrItem(fixedAttrDisplayName("生命"), safeCurrent.toString(10) + "/" + safeMax.toString(10), safeCurrent, safeMax, "bar"));
    }
    val lifespan = objectValue(foundation, "寿命上限");
    if (lifespan != null) {
        val maxAgeRaw = toNumber(toText(firstDefined(_uA(objectValue(lifespan, "最大"), objectValue(lifespan, "max"), lifespan), null)), NaN);
        val maxAge = if (numberEquals(maxAgeRaw, maxAgeRaw)) maxAgeRaw else 0 as Number;
        val gameTime = objectValue(gameStateRaw, "游戏时间");
        val currentCharacter = gameState.currentCharacter;
        val calculatedAge = calcAge(gameTime, if (currentCharacter != null) readField(currentCharacter, "birth_time") else null);
        var age = calculatedAge;
        if (age == null) {
            val ageRaw = toNumber(toText(objectValue(foundation, "年龄")), NaN);
            if (numberEquals(ageRaw, ageRaw)) {
                age = Math.max(0, ageRaw);
            }
        }
        if (age == null) {
            val startAgeRaw = toNumber(toText(readField(currentCharacter, "start_age")), NaN);
            if (numberEquals(startAgeRaw, startAgeRaw)) {
                age = Math.max(0, startAgeRaw);
            }
        }
        val safeAge = age ?: (16 as Number);
        list.push(WorldAttrItem(fixedAttrDisplayName("寿命"), formatLifespanValue(safeAge, maxAge), safeAge, maxAge, "bar"));
    }
    return list;
}
/**
 * Returns four attribute rows from the current character's base_attributes, else from the current
 * save's game state under 天赋属性 or base_attributes. Anything missing shows "-".
 */
internal fun baseAttributesFromCharacter(): UTSArray<AttrItem> {
    val character = gameState.currentCharacter;
    if (character != null) {
        val baseAttributes = readField(character, "base_attributes");
        val luck = firstNonEmptyString(_uA(readField(baseAttributes, "luck")), "-");
        val charm = firstNonEmptyString(_uA(readField(baseAttributes, "charm")), "-");
        val physique = firstNonEmptyString(_uA(readField(baseAttributes, "physique")), "-");
        val intelligence = firstNonEmptyString(_uA(readField(baseAttributes, "intelligence")), "-");
        return _uA(
            AttrItem("气运", luck),
            AttrItem("魅力", charm),
            AttrItem("体魄", physique),
            AttrItem("智力", intelligence)
        );
    }
    val save = asObject(gameState.currentSave);
    // From here the local gameState shadows the global store and refers to the save's game state.
    val gameState = save?.let { asObject(readField(it, "game_state")) } ?: return _uA(
        AttrItem("气运", "-"),
        AttrItem("魅力", "-"),
        AttrItem("体魄", "-"),
        AttrItem("智力", "-")
    );
    val talentAttrs = asObject(firstDefined(_uA(
        readField(gameState, "天赋属性"),
        readField(gameState, "base_attributes")
    ), null)) ?: return _uA(
        AttrItem("气运", "-"),
        AttrItem("魅力", "-"),
        AttrItem("体魄", "-"),
        AttrItem("智力", "-")
    );
    val luck = firstNonEmptyString(_uA(readField(talentAttrs, "luck")), "-");
    val charm = firstNonEmptyString(_uA(readField(talentAttrs, "charm")), "-");
    val physique = firstNonEmptyString(_uA(readField(talentAttrs, "physique")), "-");
    val intelligence = firstNonEmptyString(_uA(readField(talentAttrs, "intelligence")), "-");
    return _uA(
        AttrItem("气运", luck),
        AttrItem("魅力", charm),
        AttrItem("体魄", physique),
        AttrItem("智力", intelligence)
    );
}
/**
 * Decodes a URL query value, returning the input unchanged when decoding fails or returns null.
 */
internal fun decodeQueryValue(value: String): String {
    if (value == "") {
        return "";
    }
    try {
        return decodeURIComponent(value) ?: value;
    }
    catch (error: Throwable) {
        return value;
    }
}
/**
 * Selects a local save as current when it exists. An unknown id leaves the current save as it was.
 */
internal fun resolvePanelSave(localId: String) {
    if (localId == "") {
        return;
    }
    val save = getLocalSave(localId);
    if (save != null) {
        setCurrentSave(save);
    }
}
// Hands the game state of the local save to edit; when edit returns true the state is written back
// and the saved copy becomes the current save.
internal fun editLocalGameState(localId: String, edit: (gameState: UTSJSONObject) -> Boolean): Boolean {
    // Returns false when the save is missing, its game state is not an object, edit declines, or
    // the update fails. When the stored state is JSON text, edit works on the parsed copy, and
    // that copy is what gets written.
    val state = asObject(getLocalSave(localId)?.game_state) ?: return false;
    if (!edit(state)) {
        return false;
    }
    setCurrentSave(updateLocalSave(localId, _uO("game_state" to state)) ?: return false);
    return true;
}
/**
 * Placeholder panel: unknown time and place, dashes for coordinates, the character's attributes,
 * empty lists and a centred marker.
 */
internal fun createEmptyPanelData(): PanelData {
    return PanelData(
        "未知",
        "未知地点",
        "x: -, y: -",
        baseAttributesFromCharacter(),
        UTSArray(),
        UTSArray(),
        UTSArray(),
        UTSArray(),
        UTSArray(),
        UTSArray(),
        MapCurrentPoint("50%", "50%"),
        UTSArray(),
        UTSArray(),
        UTSArray()
    );
}
/**
 * Builds every panel section from one game state. Expired effects are pruned first, which mutates
 * the state object. The location name comes from the current point's name or description, else
 * from a map point with the same x and y text. World attributes exclude names already in the core
 * info, and a map without points gets the fallback neighbours.
 */
internal fun buildPanelDataFromState(rawState: Any?): PanelData {
    val panel = createEmptyPanelData();
    val gameState = objectOr(rawState);
    pruneExpiredStatusEffectsInState__1(gameState);
    panel.baseAttributeList = baseAttributesFromCharacter();
    panel.coreInfoList = normalizeCoreInfo(gameState);
    val gameTime = objectValue(gameState, "游戏时间");
    panel.gameTimeText = formatGameTime(gameTime);
    val map = objectValue(gameState, "地图");
    val currentPoint = objectOr(objectValue(map, "当前位置"));
    val currentX = objectValue(currentPoint, "x");
    val currentY = objectValue(currentPoint, "y");
    var locationName = firstNonEmptyString(_uA(
        objectValue(currentPoint, "名称"),
        objectValue(currentPoint, "描述")
    ), "");
    if (locationName == "" && currentX != null && currentY != null) {
        val points = objectValue(map, "地点");
        if (UTSArray.isArray(points)) {
            run {
                var j: Number = 0;
                while(j < (points as UTSArray<Any?>).length){
                    val point = (points as UTSArray<Any?>)[j];
                    // Coordinates are compared as text, so 3 and "3" match but 3 and "3.0" do not.
                    val sameX = toText(objectValue(point, "x")) == toText(currentX);
                    val sameY = toText(objectValue(point, "y")) == toText(currentY);
                    if (sameX && sameY) {
                        locationName = firstNonEmptyString(_uA(
                            objectValue(point, "名称"),
                            objectValue(point, "描述")
                        ), "");
                        break;
                    }
                    j++;
                }
            }
        }
    }
    panel.locationText = if (locationName != "") {
        locationName;
    } else {
        "未知地点";
    };
    panel.locationCoordinate = "x: " + toCoordinateText(currentX) + ", y: " + toCoordinateText(currentY);
    val coreNameList = UTSArray<String>();
    run {
        var j: Number = 0;
        while(j < panel.coreInfoList.length){
            coreNameList.push(panel.coreInfoList[j].name);
            j++;
        }
    }
    panel.worldAttributeList = uniqueWorldAttrItems(normalizeWorldAttributes(resolvePlayerAttributesRaw(gameState)), coreNameList);
    val inventory = objectValue(gameState, "背包");
    panel.currencyList = normalizeCurrency(inventory);
    panel.itemList = normalizeItems(inventory);
    panel.mapPointList = normalizeMapPoints(objectValue(map, "地点"));
    if (numberEquals(panel.mapPointList.length, 0)) {
        panel.mapPointList = buildFallbackMapPoints(currentPoint);
    }
    val mapRender = refreshMapRender(panel.mapPointList, currentX, currentY);
    panel.mapRenderPoints = mapRender.points;
    panel.mapCurrent = mapRender.current;
    panel.npcList = normalizeNpcList(resolveNpcRaw(gameState), gameTime);
    panel.statusEffectList = normalizeStatusEffects(resolveStatusEffectsRaw(gameState));
    panel.currentSituationList = normalizeCurrentSituation(objectValue(gameState, "当前局势"));
    return panel;
}
/**
 * Builds the panel for the current save, preferring the copy in local storage. When that copy is
 * found, it also becomes the current save.
 */
internal fun buildPanelData(): PanelData {
    val panel = createEmptyPanelData();
    var save: Any? = asObject(gameState.currentSave);
    if (save == null) {
        return panel;
    }
    val localId = toText(objectValue(save, "local_id"));
    if (localId != "") {
        val localSave = getLocalSave(localId);
        if (localSave != null) {
            // prefer the locally stored copy of the save
            save = localSave;
            setCurrentSave(save);
        }
    }
    val normalizedSave = objectOr(objectValue(save, "game_state"));
    return buildPanelDataFromState(normalizedSave);
}
/**
 * Returns the raw stored token, or "".
 */
internal fun getChatToken(): String {
    try {
        val token = getStorageSync("token");
        if (UTSAndroid.`typeof`(token) == "string") {
            return token as String;
        }
    }
    catch (error: Throwable) {}
    return "";
}
/**
 * Marks the close as client-initiated before closing, so the tracked socket's handlers report
 * nothing, then forgets the socket.
 */
internal fun disconnectChat() {
    if (activeTask == null) {
        return;
    }
    activeClosedByClient = true;
    try {
        closeSocket(CloseSocketOptions());
    }
    catch (error: Throwable) {}
    activeTask = null;
}
/**
 * Opens the chat socket after closing any previous one, and returns the task. Frames stream to the
 * callbacks: content and thinking text, usage, embedding vectors, and a final "done" or "error".
 * settled makes sure only one of onDone and onError fires.
 */
internal fun connectChat(params: WsChatParams, callbacks: WsCallbacks): Any? {
    disconnectChat();
    val url = getWsUrl();
    val task = connectSocket(ConnectSocketOptions(url = url, complete = { _ -> })) as SocketTask;
    var settled = false;
    activeTask = task;
    activeClosedByClient = false;
    // Reports an error once and forgets the task. With closeAfter, the close is marked
    // client-initiated so onClose stays silent.
    fun finishWithError(message: String, closeAfter: Boolean = true) {
        if (settled) {
            return;
        }
        settled = true;
        callbacks.onError(message);
        activeTask = null;
        if (closeAfter) {
            activeClosedByClient = true;
            try {
                closeSocket(CloseSocketOptions());
            }
            catch (errClose: Throwable) {}
        }
    }
    // Sends the request through sendSocketMessage. A failure before any success, or a thrown
    // error, retries once through task.send. If that also fails, send_failed is reported once,
    // guarded by sendResolved.
    task.onOpen(fun(res){ val payload = ConnectChatPayload(params);
        // The reply then streams in as frames; onMessage settles on the done or error frame.
        val onSendFinished = fun(){ if (settled) {
                return;
            }
        }
        var sent = false;
        var sendResolved = false;
        val onSendError = fun(){ if (settled || activeClosedByClient) {
                return;
            }
            if (sendResolved) {
                return;
            }
            sendResolved = true;
            finishWithError(t("ws.send_failed"));
        }
        val tryFallbackSend = fun(){ try {
                task.send(SocketTaskSendOptions(data = payload, success = fun(result){ if (sendResolved) {
                        return;
                    }
                    sendResolved = true;
                    onSendFinished();
                }
                , fail = fun(err){ onSendError();
                }));
            }
            catch (errSend: Throwable) {
                onSendError();
            }
        };
        try {
            sendSocketMessage(SendSocketMessageOptions(data = payload, success = fun(result){ if (sendResolved) {
                    return;
                }
                sent = true;
                sendResolved = true;
                onSendFinished();
            }
            , fail = fun(err){ if (settled) {
                    return;
                }
                if (sent || sendResolved) {
                    return;
                }
                tryFallbackSend();
            }));
        }
        catch (err: Throwable) {
            tryFallbackSend();
        }
    }
    );
    // Frames that arrive after settling or after a client close are ignored. Unknown types and
    // unparseable frames are dropped without ending the call.
    task.onMessage(fun(res){ if (settled || activeClosedByClient) {
            return;
        }
        val data = toText(readField(res, "data"));
        if (data == "") {
            return;
        }
        try {
            val parsed = JSON.parse(data) as UTSJSONObject;
            val typeText = toText(parsed["type"]);
            when(typeText){
                "content" -> {
                    callbacks.onContent(toText(parsed["content"]));
                }
                "thinking" -> {
                    callbacks.onThinking(toText(parsed["content"]));
                }
                "usage" -> {
                    callbacks.onUsage(parsed);
                }
                "done" -> {
                    // settled is set before closing, so the resulting close does not report an
                    // interruption.
                    settled = true;
                    callbacks.onDone(parsed);
                    activeTask = null;
                    closeSocket(CloseSocketOptions());
                }
                "error" -> {
                    val message = toText(parsed["message"]).trim();
                    finishWithError(if (message != "") {
                        message;
                    } else {
                        t("common.unknown_error");
                    });
                }
                "embedding" -> {
                    val onEmbedding = callbacks.onEmbedding;
                    if (onEmbedding != null) {
                        // Text components of the vector are parsed and bad ones skipped, as in
                        // extractVector.
                        val contentArr = parsed["content"];
                        val vec = UTSArray<Number>();
                        if (UTSArray.isArray(contentArr)) {
                            run {
                                var ci: Number = 0;
                                while(ci < (contentArr as UTSArray<Any?>).length){
                                    val cv = (contentArr as UTSArray<Any?>)[ci];
                                    if (UTSAndroid.`typeof`(cv) == "number") {
                                        vec.push(cv as Number);
                                    } else {
                                        val cn = parseFloat(toText(cv));
                                        if (!isNaN(cn)) {
                                            vec.push(cn);
                                        }
                                    }
                                    ci++;
                                }
                            }
                        }
                        onEmbedding.invoke(vec);
                    }
                }
            }
        }
        catch (error: Throwable) {}
    }
    );
    // Errors after a client close are ignored; otherwise the call fails with the connection error.
    task.onError(fun(result){ if (activeClosedByClient) {
            return;
        }
        finishWithError(t("ws.conn_failed"));
    }
    );
    task.onClose(fun(res){ if (activeTask !== task) {
            // This socket is no longer the tracked one, so its close leaves the shared flags alone.
            return;
        }
        // A client close resets the flags silently. A server close before done or error reports an
        // interruption without closing again.
        val isClientClosed = activeClosedByClient;
        activeTask = null;
        activeClosedByClient = false;
        if (isClientClosed) {
            return;
        }
        if (!settled) {
            finishWithError(t("ws.conn_interrupted"), false);
        }
    }
    );
    return task;
}
/**
 * Same scheme swap as getStartupWsUrl, with the chat path appended.
 */
internal fun getWsUrl(): String {
    val base = getBaseUrl();
    var next = base.replace("http://", "ws://");
    next = next.replace("https://", "wss://");
    return next + "/game/ai/chat/ws";
}
