/*
 * Wraps a list of untyped character entries with a numeric owner id and a numeric updated_at
 * value, so a cached list can be matched to its owner.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class CharacterCachePayload(
    @JsonNotNull
    open var owner_id: Number,
    @JsonNotNull
    open var updated_at: Number,
    @JsonNotNull
    open var characters: UTSArray<Any>
) : UTSObject() {}
