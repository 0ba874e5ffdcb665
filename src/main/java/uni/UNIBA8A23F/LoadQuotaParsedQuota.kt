/*
 * Builds a quota JSON object from four amounts the caller has already computed, plus a raw record
 * from which readField and toText take the subscription type and the deduction order.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

class LoadQuotaParsedQuota : UTSJSONObject {
    constructor(balance: Number, daily_free_quota: Number, subscription_quota: Number, total_quota: Number, raw: Any?) : super() {
        this.balance = balance
        this.daily_free_quota = daily_free_quota
        this.subscription_quota = subscription_quota
        this.total_quota = total_quota
        // Unlike deduct_order, this field gets no fallback: the default none is overwritten by
        // whatever the text read returns.
        this.subscription_type = toText(readField(raw, "subscription_type"));
        // an empty deduct order falls back to the default order
        this.deduct_order = if (toText(readField(raw, "deduct_order")) != "") toText(readField(raw, "deduct_order")) else "free,sub,balance"
    }
    var balance: Number = 0
    var daily_free_quota: Number = 0
    var subscription_quota: Number = 0
    var total_quota: Number = 0
    var subscription_type: String = "none"
    var deduct_order: String = "free,sub,balance"
}
