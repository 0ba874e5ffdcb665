// Stand-in for the uni-app x runtime (not the real runtime): APK install options (no device here, so it always fails).
package uts.sdk.modules.DCloudUniInstallApk

open class InstallApkFail(var errMsg: String)

open class InstallApkOptions(var filePath: String, var success: ((Any) -> Unit)? = null, var fail: ((InstallApkFail) -> Unit)? = null)
