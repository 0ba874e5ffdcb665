// Stand-in for the uni-app x runtime (not the real runtime): modal options and result.
package uts.sdk.modules.DCloudUniModal

open class UniShowModalResult(var confirm: Boolean, var cancel: Boolean, var content: String?)

typealias ShowModalSuccess = UniShowModalResult

open class ShowModalFail(var errMsg: String)

open class ShowModalOptions(
    var title: String? = null, var content: String? = null, var showCancel: Boolean? = true, var cancelText: String? = null,
    var cancelColor: String? = null, var confirmText: String? = null, var confirmColor: String? = null, var editable: Boolean? = false,
    var placeholderText: String? = null, var success: ((UniShowModalResult) -> Unit)? = null, var fail: ((ShowModalFail) -> Unit)? = null,
)
