/*
 * Holds a user's profile as a plain data object: identity, phone, nickname change limit, count and
 * remaining, balance and subscription type. Only the two subscription expiry fields are optional,
 * and both default to null.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UserInfo (
    @JsonNotNull
    var id: Number,
    @JsonNotNull
    var nickname: String,
    @JsonNotNull
    var avatar: String,
    @JsonNotNull
    var phone: String,
    @JsonNotNull
    var nickname_change_limit: Number,
    @JsonNotNull
    var nickname_change_count: Number,
    @JsonNotNull
    var nickname_change_remaining: Number,
    @JsonNotNull
    var balance: Number,
    @JsonNotNull
    var subscription_type: String,
    var subscription_expires_at: String? = null,
    var subscription_expires: String? = null,
    @JsonNotNull
    var created_at: String
) : UTSObject()
