// Stand-in for the uni-app x runtime (not the real runtime): storage info result.
package uts.sdk.modules.DCloudUniStorage

import io.dcloud.uts.UTSArray

/** Sizes are in KB, as the callers read them. */
open class GetStorageInfoSuccess(var keys: UTSArray<String>, var currentSize: Number, var limitSize: Number)
