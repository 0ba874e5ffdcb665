// Stand-in for the uni-app x runtime (not the real runtime): image choice options and results.
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.UTSArray

open class ChooseImageTempFile(var path: String, var size: Number)

open class ChooseImageSuccess(var errMsg: String, var tempFilePaths: UTSArray<String>, var tempFiles: UTSArray<ChooseImageTempFile>)

open class ChooseImageFail(var errMsg: String)

open class ChooseImageOptions(
    var count: Number? = 9, var sizeType: UTSArray<String>? = null, var sourceType: UTSArray<String>? = null,
    var success: ((ChooseImageSuccess) -> Unit)? = null, var fail: ((ChooseImageFail) -> Unit)? = null,
)
