// Stand-in for the uni-app x runtime (not the real runtime): app theme options.
package uts.sdk.modules.DCloudUniTheme

open class SetAppThemeSuccess(var theme: String)

open class SetAppThemeOptions(var theme: String, var success: ((SetAppThemeSuccess) -> Unit)? = null, var fail: ((Any) -> Unit)? = null)
