/*
 * Quota data record; balance, daily free and subscription quotas, subscription type and deduct
 * order are marked non-null, while total quota and recharge coin rate may be null.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class QuotaInfo (

	@JsonNotNull
	open var balance: Number,

	@JsonNotNull
	open var daily_free_quota: Number,

	@JsonNotNull
	open var subscription_quota: Number,

	open var total_quota: Number? = null,

	@JsonNotNull
	open var subscription_type: String,

	@JsonNotNull
	open var deduct_order: String,

	open var recharge_coin_rate: Number? = null

) : UTSObject()
