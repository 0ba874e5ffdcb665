/*
 * Holds an enabled flag that is false by default and a required subscriptions_per_coin number.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WorkshopRewardConfig (
    @JsonNotNull
    var enabled: Boolean = false,
    @JsonNotNull
    var subscriptions_per_coin: Number
) : UTSObject()
