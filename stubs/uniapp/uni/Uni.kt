// Stand-in for the uni-app x runtime (not the real runtime): the `uni` package the app calls as uni.xxx(...).
package uni

import io.dcloud.uniapp.extapi.UniHostHooks
import io.dcloud.uniapp.extapi.UniStorage

interface ReLaunchOptions { var url: String }

open class OnPageNotFoundCallbackResult(var path: String, var isEntryPage: Boolean?)

open class OnUnhandledRejectionCallbackResult(var reason: Any?)

fun onError(callback: (Any?) -> Unit) { UniHostHooks.errorHandlers.add(callback) }

fun onPageNotFound(callback: (OnPageNotFoundCallbackResult) -> Unit) { UniHostHooks.pageNotFoundHandlers.add { callback(it as OnPageNotFoundCallbackResult) } }

fun onUnhandledRejection(callback: (OnUnhandledRejectionCallbackResult) -> Unit) { UniHostHooks.rejectionHandlers.add { callback(it as OnUnhandledRejectionCallbackResult) } }

fun reLaunch(options: ReLaunchOptions) = io.dcloud.uniapp.extapi.reLaunch(io.dcloud.uniapp.framework.extapi.ReLaunchOptions(url = options.url))

fun getStorageSync(key: String): Any = UniStorage.get(key) ?: ""
