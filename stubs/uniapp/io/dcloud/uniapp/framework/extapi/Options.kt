// Stand-in for the uni-app x runtime (not the real runtime): option and result classes of the navigation, tab bar and app hook APIs.
package io.dcloud.uniapp.framework.extapi

open class NavigateToFail(var errMsg: String)
open class RedirectToFail(var errMsg: String)
open class ReLaunchFail(var errMsg: String)
open class SwitchTabFail(var errMsg: String)
open class NavigateBackFail(var errMsg: String)

/**
 * These navigation options hold only a url (or a delta) and a fail callback, while the uni-app
 * navigation APIs also accept success and complete callbacks.
 */
open class NavigateToOptions(var url: String, var fail: ((NavigateToFail) -> Unit)? = null)
open class RedirectToOptions(var url: String, var fail: ((RedirectToFail) -> Unit)? = null)
open class ReLaunchOptions(var url: String, var fail: ((ReLaunchFail) -> Unit)? = null)
open class SwitchTabOptions(var url: String, var fail: ((SwitchTabFail) -> Unit)? = null)
open class NavigateBackOptions(var delta: Number? = null, var fail: ((NavigateBackFail) -> Unit)? = null)

open class ShowTabBarOptions(var animation: Boolean? = null)
open class HideTabBarOptions(var animation: Boolean? = null)
open class SetTabBarStyleOptions(
    var color: String? = null, var selectedColor: String? = null, var backgroundColor: String? = null, var borderStyle: String? = null,
    var success: ((Any) -> Unit)? = null, var fail: ((Any) -> Unit)? = null
)
open class SetTabBarItemOptions(var index: Number, var text: String? = null, var iconPath: String? = null, var selectedIconPath: String? = null)
open class SetNavigationBarTitleOptions(var title: String, var fail: ((Any) -> Unit)? = null)
open class SetNavigationBarColorOptions(var frontColor: String, var backgroundColor: String, var success: ((Any) -> Unit)? = null, var fail: ((Any) -> Unit)? = null)

open class OnLaunchOptions(var path: String = "")
open class OnShowOptions(var path: String = "")
