/*
 * Holds a zeroed quota record as a JSON object, with subscription type none and the deduction
 * order free, sub, then balance.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

class DefaultQuota : UTSJSONObject {
    constructor() : super() {
    }
    var balance: Number = 0
    var daily_free_quota: Number = 0
    var subscription_quota: Number = 0
    var total_quota: Number = 0
    var subscription_type: String = "none"
    var deduct_order: String = "free,sub,balance"
}
