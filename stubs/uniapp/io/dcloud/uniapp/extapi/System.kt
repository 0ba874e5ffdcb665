// Stand-in for the uni-app x runtime (not the real runtime): system info, bars, theme, event bus, exit and device-only calls.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.extapi.HideTabBarOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.extapi.SetTabBarItemOptions
import io.dcloud.uniapp.framework.extapi.SetTabBarStyleOptions
import io.dcloud.uniapp.framework.extapi.ShowTabBarOptions
import io.dcloud.uts.HostLoop
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniInstallApk.InstallApkFail
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncOptions
import uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncSuccess
import uts.sdk.modules.DCloudUniPayment.RequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniTheme.SetAppThemeOptions
import uts.sdk.modules.DCloudUniTheme.SetAppThemeSuccess

/**
 * Every size here is fixed in this stub, while uni-app x reports the running device's own window
 * and screen metrics.
 */
open class GetWindowInfoResult {
    val windowWidth: Number = 360
    val windowHeight: Number = 780
    val screenWidth: Number = 360
    val screenHeight: Number = 800
    val statusBarHeight: Number = 24
    val pixelRatio: Number = 3
}

open class GetSystemInfoResult : GetWindowInfoResult() {
    val language = "zh-Hans"
    val platform = "android"
    val osName = "android"
    val osVersion = "13"
    val appVersion = "1.0.0"
    val uniPlatform = "app"
}

val getSystemInfoSync: () -> GetSystemInfoResult = { GetSystemInfoResult() }
val getWindowInfo: () -> GetWindowInfoResult = { GetWindowInfoResult() }

val setNavigationBarTitle: (SetNavigationBarTitleOptions) -> Unit = { o ->
    UniHostState.navigationBarTitle = o.title
    UniHostState.show("[navigationBar] title " + o.title)
}
val setNavigationBarColor: (SetNavigationBarColorOptions) -> Unit = { o ->
    UniHostState.navigationBarColor = o.frontColor + " " + o.backgroundColor
    UniHostState.show("[navigationBar] color " + UniHostState.navigationBarColor)
    HostLoop.post { o.success?.invoke(_uO("errMsg" to "setNavigationBarColor:ok")) }
}
/**
 * iconPath and selectedIconPath are ignored in this stub, unlike uni-app x, which swaps the tab's
 * icons.
 */
val setTabBarItem: (SetTabBarItemOptions) -> Unit = { o ->
    UniHostState.tabBarItems[o.index.toInt()] = o.text ?: ""
    UniHostState.show("[tabBar] item ${o.index} ${o.text}")
}
val setTabBarStyle: (SetTabBarStyleOptions) -> Unit = { o ->
    UniHostState.tabBarStyle = listOf(o.color, o.selectedColor, o.backgroundColor, o.borderStyle).joinToString(" ")
    UniHostState.show("[tabBar] style " + UniHostState.tabBarStyle)
    HostLoop.post { o.success?.invoke(_uO("errMsg" to "setTabBarStyle:ok")) }
}
val showTabBar: (ShowTabBarOptions?) -> Unit = { UniHostState.tabBarVisible = true; UniHostState.show("[tabBar] shown") }
val hideTabBar: (HideTabBarOptions?) -> Unit = { UniHostState.tabBarVisible = false; UniHostState.show("[tabBar] hidden") }

val setAppTheme: (SetAppThemeOptions) -> Unit = { o ->
    UniHostState.appTheme = o.theme
    UniHostState.show("[theme] " + o.theme)
    HostLoop.post { o.success?.invoke(SetAppThemeSuccess(o.theme)) }
}

private val bus = HashMap<String, MutableList<(Any?) -> Unit>>()
val `$on`: (String, (Any?) -> Unit) -> Unit = { event, callback -> bus.getOrPut(event) { mutableListOf() }.add(callback) }
val `$emit`: (String, Any?) -> Unit = { event, data -> bus[event]?.toList()?.forEach { it(data) } }

/** There is no keyboard on the console. */
val hideKeyboard: (Any?) -> Unit = {}

val exit: (Any?) -> Unit = {
    UniHostState.exited = true
    UniHostState.onExit?.invoke()
}

/**
 * This always fails in this stub, unlike uni-app x on Android, where installApk starts installing
 * the given apk.
 */
val installApk: (InstallApkOptions) -> Unit = { o -> HostLoop.post { o.fail?.invoke(InstallApkFail("installApk:fail not available on this host")) } }
// No payment app is installed on this host: no payment provider is listed and every payment fails.
val getProviderSync: (GetProviderSyncOptions) -> GetProviderSyncSuccess = { o -> GetProviderSyncSuccess(o.service, io.dcloud.uts.UTSArray()) }
val requestPayment: (RequestPaymentOptions) -> Unit = { o -> HostLoop.post { o.fail?.invoke(RequestPaymentFail(700602, "requestPayment:fail no payment app on this host")) } }
