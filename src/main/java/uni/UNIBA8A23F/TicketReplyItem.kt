/*
 * Describes one reply, linked to its ticket by ticket_id. author_id and created_at are nullable,
 * while author_role is required.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TicketReplyItem (
    @JsonNotNull
    var id: Number,
    @JsonNotNull
    var ticket_id: Number,
    @JsonNotNull
    var author_role: String,
    var author_id: Number? = null,
    @JsonNotNull
    var content: String,
    var created_at: String? = null
) : UTSObject() {
}
