/*
 * Describes a ticket record with its ids, title, content, status and numeric priority. The three
 * timestamps are nullable strings and may be absent.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TicketItem (
    @JsonNotNull
    var id: Number,
    @JsonNotNull
    var user_id: Number,
    @JsonNotNull
    var title: String,
    @JsonNotNull
    var content: String,
    @JsonNotNull
    var status: String,
    @JsonNotNull
    var priority: Number,
    var created_at: String? = null,
    var updated_at: String? = null,
    var closed_at: String? = null
) : UTSObject() {
}
