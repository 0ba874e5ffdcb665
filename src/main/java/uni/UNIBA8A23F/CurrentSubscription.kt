/*
 * Holds a subscription snapshot as a JSON object, defaulting to type "none" with zero quotas and
 * balance and no expiry.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

/// ===== 类型 =====

class CurrentSubscription : UTSJSONObject() {
  var subscription_type: String = "none"
  var subscription_quota: Number = 0
  var subscription_expires_at: String = ""
  var daily_free_quota: Number = 0
  var balance: Number = 0
}
