// Stand-in for the uni-app x runtime (not the real runtime): system share options; the share sheet is answered at the console.
package uts.sdk.modules.DCloudUniShareWithSystem

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/** errCode 1310600 means the user cancelled the share. */
open class ShareWithSystemFail(var errCode: Number, var errMsg: String) : UTSObject()

open class ShareWithSystemOptions(var type: String = "text", var summary: String? = null, var filePaths: UTSArray<String>? = null, var success: ((Any) -> Unit)? = null, var fail: ((ShareWithSystemFail) -> Unit)? = null)
