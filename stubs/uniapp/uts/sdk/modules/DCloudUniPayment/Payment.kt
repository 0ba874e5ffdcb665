// Stand-in for the uni-app x runtime (not the real runtime): payment options (no payment app here, so it always fails).
package uts.sdk.modules.DCloudUniPayment

open class RequestPaymentFail(var errCode: Number, var errMsg: String)

open class RequestPaymentOptions(var provider: String, var orderInfo: String, var success: ((Any) -> Unit)? = null, var fail: ((RequestPaymentFail) -> Unit)? = null)
