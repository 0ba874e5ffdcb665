// Stand-in for the uni-app x runtime (not the real runtime): file-facade objects one app file names directly.
package io.dcloud.uniapp.extapi

object AliasKt {
    fun getShowTabBar() = showTabBar
    fun getHideTabBar() = hideTabBar
    fun getSwitchTab() = switchTab
    fun getNavigateTo() = navigateTo
    fun getRedirectTo() = redirectTo
    fun getReLaunch() = reLaunch
}

object UniStorageKt { fun getSetStorageSync() = setStorageSync }

object UniPromptKt { fun getShowToast() = showToast }
