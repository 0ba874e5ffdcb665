// Stand-in for the uni-app x runtime (not the real runtime): provider lookup types.
package uts.sdk.modules.DCloudUniGetProvider

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class GetProviderSyncOptions(var service: String)

open class GetProviderSyncSuccess(var service: String, var providerIds: UTSArray<String>) : UTSJSONObject()
