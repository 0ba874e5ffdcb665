// Stand-in for the uni-app x runtime (not the real runtime): toast and loading options.
package uts.sdk.modules.DCloudUniPrompt

open class ShowToastOptions(var title: String = "", var icon: String? = null, var duration: Number? = null, var position: String? = null, var mask: Boolean? = null)

open class ShowLoadingOptions(var title: String = "", var mask: Boolean? = null)
