// Stand-in for the uni-app x runtime (not the real runtime): navigation through the framework's UniRouter.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchFail
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToFail
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabFail
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uts.HostLoop

/** Navigation runs as its own task on the app thread; `fail` gets an object holding the router's errMsg. */
private fun go(route: () -> String?, fail: (String) -> Unit) = HostLoop.post { route()?.let(fail) }

/**
 * Only fail is ever called here, unlike uni-app x, which also calls success and complete; these
 * options do not carry them.
 */
val navigateTo: (NavigateToOptions) -> Unit = { o -> go({ UniRouter.navigateTo(o.url) }) { o.fail?.invoke(NavigateToFail(it)) } }
val redirectTo: (RedirectToOptions) -> Unit = { o -> go({ UniRouter.redirectTo(o.url) }) { o.fail?.invoke(RedirectToFail(it)) } }
val reLaunch: (ReLaunchOptions) -> Unit = { o -> go({ UniRouter.reLaunch(o.url) }) { o.fail?.invoke(ReLaunchFail(it)) } }
val switchTab: (SwitchTabOptions) -> Unit = { o -> go({ UniRouter.switchTab(o.url) }) { o.fail?.invoke(SwitchTabFail(it)) } }
val navigateBack: (NavigateBackOptions?) -> Unit = { o -> go({ UniRouter.navigateBack(o?.delta?.toInt() ?: 1) }) { o?.fail?.invoke(NavigateBackFail(it)) } }
