/*
 * A world in the workshop, holding its id, name, description, status, review reason and timestamps
 * as strings. It also carries two payloads: payload and published_payload.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MyWorkshopWorld (
    @JsonNotNull
    var id: Number,
    @JsonNotNull
    var name: String,
    @JsonNotNull
    var description: String,
    @JsonNotNull
    var status: String,
    @JsonNotNull
    var is_private: Boolean = false,
    @JsonNotNull
    var review_reason: String,
    @JsonNotNull
    var created_at: String,
    @JsonNotNull
    var updated_at: String,
    @JsonNotNull
    var published_at: String,
    @JsonNotNull
    var payload: WorkshopWorldPayloadInput,
    @JsonNotNull
    var published_payload: WorkshopWorldPayloadInput,
    @JsonNotNull
    var has_published_version: Boolean = false,
) : UTSObject()
