/*
 * Holds fallback quota values as a JSON object: zero amounts, subscription type none, and the
 * deduction order free, sub, balance.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

class LoadQuotaDefaultQuota : UTSJSONObject {
    constructor() : super() {
    }
    var balance: Number = 0
    var daily_free_quota: Number = 0
    var subscription_quota: Number = 0
    var total_quota: Number = 0
    var subscription_type: String = "none"
    var deduct_order: String = "free,sub,balance"
}
