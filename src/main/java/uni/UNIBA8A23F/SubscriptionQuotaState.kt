package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

// Quota and subscription fields, starting with no subscription
internal class SubscriptionQuotaState : UTSJSONObject() {
    var balance: Number = 0
    var daily_free_quota: Number = 0
    var subscription_quota: Number = 0
    /**
     * Numeric fields default to zero; expiry defaults empty alongside type none.
     */
    var subscription_type: String = "none"
    var subscription_expires_at: String = ""
}
