/*
 * JSON object for quota data whose constructor sets every field to a default.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

class QuotaJsonObject : UTSJSONObject {
	var balance: Number
	var daily_free_quota: Number
	var subscription_quota: Number
	var subscription_type: String
	var deduct_order: String
	var subscription_enabled: Boolean
	constructor(): super() {
		this.balance = 0
		this.daily_free_quota = 0
		this.subscription_quota = 0
		this.subscription_type = "none"
		// The three numbers start at 0 and subscription_type starts as "none". This order is one
		// comma-separated string, and subscription starts disabled.
		this.deduct_order = "free,sub,balance"
		this.subscription_enabled = false
	}
}
