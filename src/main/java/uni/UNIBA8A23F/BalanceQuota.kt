/*
 * Holds balance, quota, subscription and coin-rate values on a UTSJSONObject, each starting from a
 * fixed default.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

class BalanceQuota internal constructor() : UTSJSONObject() {
	var balance: Number = 0
	var daily_free_quota: Number = 0
	var subscription_quota: Number = 0
	var subscription_type: String = "none"
	var deduct_order: String = "free,sub,balance"
	var recharge_coin_rate: Number = 1
}
