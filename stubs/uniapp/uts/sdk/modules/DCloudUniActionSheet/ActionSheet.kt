// Stand-in for the uni-app x runtime (not the real runtime): action sheet options and results.
package uts.sdk.modules.DCloudUniActionSheet

import io.dcloud.uts.UTSArray

open class ShowActionSheetSuccess(var tapIndex: Number)

open class ShowActionSheetFail(var errMsg: String)

open class ShowActionSheetOptions(
    var title: String? = null, var itemList: UTSArray<String>, var success: ((ShowActionSheetSuccess) -> Unit)? = null,
    var fail: ((ShowActionSheetFail) -> Unit)? = null,
)
