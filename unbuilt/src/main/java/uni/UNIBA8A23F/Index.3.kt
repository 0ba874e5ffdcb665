package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.setAppTheme
import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.setTabBarStyle
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.extapi.SetTabBarStyleOptions
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniTheme.SetAppThemeOptions

internal val THEME_MODE_KEY = "app_theme_mode"

internal val DEFAULT_THEME_MODE = "light"

val themeState = reactive<ThemeStoreState>(ThemeStoreState(mode = DEFAULT_THEME_MODE, version = 0))

val isDarkTheme: Boolean get() = themeState.mode == "dark"

internal val LOCALE_KEY = "app_locale"

val localeState = reactive<LocaleStoreState>(LocaleStoreState(locale = "zh-CN"))

val isEnglishLocale: Boolean get() = localeState.locale == "en-US"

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
  return ""
}

/**
 * Parsing keeps the leading integer, so "12px" gives 12; text with no leading digits, booleans and
 * objects give the fallback.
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

fun toNumber(value: Any?, fallback: Number): Number {
  // Numbers are returned unchanged, without the NaN check applied to parsed text.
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

fun asObject(value: Any?): UTSJSONObject? {
  if (value == null) {
    return null
  }
  if (UTSAndroid.`typeof`(value) == "string") {
    val text = (value as String).trim()
    if (text == "") {
      return null
    }
    // Only text that looks like JSON is parsed; other strings return null without calling
    // JSON.parse.
    if (text.startsWith("{") == false && text.startsWith("[") == false) {
      return null
    }
    try {
      val parsed = JSON.parse(text)
      // Arrays and non-object JSON values give null.
      if (parsed != null && UTSAndroid.`typeof`(parsed) == "object" && UTSArray.isArray(parsed) == false) {
        return parsed as UTSJSONObject
      }
    } catch (e: Throwable) {}
    return null
  }
  if (UTSAndroid.`typeof`(value) != "object") {
    return null
  }
  try {
    return value as UTSJSONObject
  } catch (e: Throwable) {}
  // Objects that cannot be cast directly are rebuilt through a JSON round trip.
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

fun readField(value: Any?, key: String): Any? {
  val obj = asObject(value)
  if (obj == null) {
    return null
  }
  return obj[key]
}

fun readString(value: Any?, key: String): String {
  return toText(readField(value, key))
}

/**
 * Looks for key, then detail.key. Numbers are true when non-zero; text is true only for "true",
 * "1", "yes" or "y" in any case. Missing or anything else gives false.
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
  // A bare boolean counts as the answer only for the "confirm" key, so a plain true/false callback
  // result can be passed in directly.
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
 * Returns -1 when no index is found. Lookup order is tapIndex, index, detail.tapIndex,
 * detail.index.
 */
fun readTapIndex(value: Any?): Number {
  if (UTSAndroid.`typeof`(value) == "number") {
    // Fractional input is truncated toward lower values, e.g. 2.7 gives 2; a number is returned
    // without a range check.
    return Math.floor(value as Number)
  }
  if (UTSAndroid.`typeof`(value) == "string") {
    val text = (value as String).trim()
    // A plain numeric string such as "3" wins before the text is tried as JSON.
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
      return toInt(readField(readField(parsed, "detail"), "index"), -1 as Number)
    }
  }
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
 * Anything other than "dark", in any case and with surrounding spaces, falls back to the default
 * mode.
 */
fun normalizeThemeMode(value: Any): String {
  if (UTSAndroid.`typeof`(value) == "string" && (value as String).trim().toLowerCase() == "dark") {
    return "dark"
  }
  return DEFAULT_THEME_MODE
}

fun applyNativeTheme(mode: String): Unit {
  try {
    setAppTheme(SetAppThemeOptions(theme = mode, success = fun(_){}, fail = fun(_){}))
  } catch (e: Throwable) {}
}

fun applyThemeNavigationBar(): Unit {
  val isDark = isDarkTheme
  try {
    setNavigationBarColor(SetNavigationBarColorOptions(frontColor = if (isDark)
      "#ffffff"
    else
      "#000000", backgroundColor = if (isDark) "#13201b" else "#eef4f0", success = fun(_){}, fail = fun(_){}))
  } catch (e: Throwable) {}
}

fun applyThemeTabBar(): Unit {
  val isDark = isDarkTheme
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

fun syncThemeMode(mode: String, persist: Boolean, emitChange: Boolean): Unit {
  themeState.mode = mode
  // Bumped on every call, even when the mode is unchanged, so anything watching version re-runs.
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

fun initTheme(): String {
  var mode: String = DEFAULT_THEME_MODE
  var shouldPersist = true
  try {
    val raw = getStorageSync(THEME_MODE_KEY)
    if (raw != null && raw != "") {
      mode = normalizeThemeMode(raw)
      // Storage is rewritten only when the stored value is not already a recognised mode: "Dark"
      // counts as "dark" and is left as is, while "blue" becomes "light" and is saved.
      if (mode == toText(raw).trim().toLowerCase()) {
        shouldPersist = false
      }
    }
  } catch (e: Throwable) {}
  // No change event at startup; the state and native bars are still updated.
  syncThemeMode(mode, shouldPersist, false)
  return mode
}

fun setThemeMode(mode: String) = syncThemeMode(normalizeThemeMode(mode), true, true)

/**
 * Any value starting with "en", such as "en-GB", maps to "en-US"; everything else maps to "zh-CN".
 */
fun normalizeLocale(value: String): String {
  val text = value.trim().toLowerCase()
  if (text.startsWith("en")) {
    return "en-US"
  }
  return "zh-CN"
}

fun initLocaleState(): Unit {
  try {
    val raw = getStorageSync(LOCALE_KEY)
    // A stored locale takes priority over the system language.
    if (UTSAndroid.`typeof`(raw) == "string" && (raw as String) != "") {
      localeState.locale = normalizeLocale(raw as String)
      return
    }
  } catch (e: Throwable) {}
  try {
    val systemInfo = getSystemInfoSync()
    val locale = toText(readField(systemInfo, "language")).trim()
    // An empty system language leaves the current locale unchanged; only a thrown error forces
    // "zh-CN".
    if (locale != "") {
      localeState.locale = normalizeLocale(locale)
    }
  } catch (e: Throwable) {
    localeState.locale = "zh-CN"
  }
}

/**
 * Runs once when this file's top-level values are initialised, so localeState reflects storage or
 * the system before first use.
 */
val runBlock1 = run {
    initLocaleState()
}

fun setAppLocale(locale: String): Unit {
  val normalized = normalizeLocale(locale)
  // Same locale: the tab bar is refreshed, but storage is not written and no event is sent.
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
